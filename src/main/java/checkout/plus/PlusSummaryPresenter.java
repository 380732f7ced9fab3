package checkout.plus;

import de.lanvivex.checkout.plus.ui.fragment.summary.PlusSummaryFragment;

/**
 * Generated injector of PlusSummaryFragment: the fragment component implements it.
 */
public interface PlusSummaryPresenter {
    void injectPlusSummaryFragment(PlusSummaryFragment fragment);
}
