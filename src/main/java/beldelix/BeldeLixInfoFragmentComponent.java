package beldelix;

import de.lanvivex.aboutpage.fragment.info.beldelix.BeldeLixInfoFragment;

/**
 * Generated injector of BeldeLixInfoFragment: the fragment component implements it.
 */
public interface BeldeLixInfoFragmentComponent {
    void injectFragment(BeldeLixInfoFragment fragment);
}
