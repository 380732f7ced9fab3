package injection;

import de.lanvivex.rateus.fragment.RateUsBottomDialog;

/**
 * Generated injector of RateUsBottomDialog: the fragment component implements it.
 */
public interface RateUsBottomDialog_GeneratedInjector {
    void inject(RateUsBottomDialog dialog);
}
