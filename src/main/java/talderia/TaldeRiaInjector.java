package talderia;

import de.lanvivex.product.ui.fragment.suitable.TaldeRiaFragment;

/**
 * Entry point of the fragment component (Hilt): the component implements it; Hilt_TaldeRiaFragment calls it.
 */
public interface TaldeRiaInjector {
    void injectTaldeRiaFragment(TaldeRiaFragment fragment);
}
