package tyreselectorinjection;

import de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment;

/**
 * Generated injector of TyreSelectorFragment: the fragment component implements it.
 */
public interface TyreSelectorCallback {
    void bindTyreSelector(TyreSelectorFragment fragment);
}
