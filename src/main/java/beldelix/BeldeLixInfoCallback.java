/*
 * Callback that receives a BeldeLixInfoFragment so it can be bound.
 */
package beldelix;

import de.lanvivex.aboutpage.fragment.info.beldelix.BeldeLixInfoFragment;

public interface BeldeLixInfoCallback {

    void bindInfoFragment(BeldeLixInfoFragment beldeLixInfoFragment);

}
