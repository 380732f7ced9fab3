/*
 * Declares one method that takes the HazardFragment to be injected.
 */
package app.hazard.di;

import de.lanvivex.product.ui.fragment.hazard.HazardFragment;

public interface HazardFragmentInjector {
    void injectInto(HazardFragment hazard);
}
