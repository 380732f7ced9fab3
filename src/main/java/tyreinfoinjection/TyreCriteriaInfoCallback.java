package tyreinfoinjection;

import de.lanvivex.sd.tyres.impl.info.fragment.TyreCriteriaInfoFragment;

/**
 * Generated injector of TyreCriteriaInfoFragment: the fragment component implements it.
 */
public interface TyreCriteriaInfoCallback {
    void bindTyreCriteriaInfo(TyreCriteriaInfoFragment fragment);
}
