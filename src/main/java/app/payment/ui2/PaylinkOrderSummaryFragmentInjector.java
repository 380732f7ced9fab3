package app.payment.ui2;

import de.lanvivex.paylink.ordersummary.PaylinkOrderSummaryFragment;

/**
 * Entry point of the fragment component (Hilt): the component implements it; Hilt_PaylinkOrderSummaryFragment
 * injects through it.
 */
public interface PaylinkOrderSummaryFragmentInjector {
    void injectPaylinkOrderSummaryFragment(PaylinkOrderSummaryFragment fragment);
}
