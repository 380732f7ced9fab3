package benefits;

import de.lanvivex.plus.ui.fragment.learn.PlusBenefitsMoreFragment;

/**
 * Entry point of the fragment component (Hilt): the component implements it, and
 * Hilt_PlusBenefitsMoreFragment injects the fragment through it.
 */
public interface PlusBenefitsListener {
    void injectPlusBenefitsMoreFragment(PlusBenefitsMoreFragment fragment);
}
