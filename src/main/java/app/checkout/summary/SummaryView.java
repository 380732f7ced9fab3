/*
 * Component contract that injects a given SummaryFragment's dependencies.
 */
package app.checkout.summary;

import de.lanvivex.checkout.ui.fragment.summary.SummaryFragment;

public interface SummaryView {

    void inject(SummaryFragment fragment);
}
