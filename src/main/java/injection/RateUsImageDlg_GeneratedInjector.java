package injection;

import de.lanvivex.rateus.fragment.RateUsImageDlg;

/**
 * Generated injector of RateUsImageDlg: the fragment component implements it.
 */
public interface RateUsImageDlg_GeneratedInjector {
    void inject(RateUsImageDlg dialog);
}
