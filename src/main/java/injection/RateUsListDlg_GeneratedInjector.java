package injection;

import de.lanvivex.rateus.fragment.RateUsListDlg;

/**
 * Generated injector of RateUsListDlg: the fragment component implements it.
 */
public interface RateUsListDlg_GeneratedInjector {
    void inject(RateUsListDlg dialog);
}
