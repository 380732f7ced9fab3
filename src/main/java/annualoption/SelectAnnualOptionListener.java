package annualoption;

import de.lanvivex.plus.ui.view.modal.selectplanmodal.SelectAnnualOptionModalFragment;

/**
 * Entry point of the fragment component (Hilt): the component implements it, and
 * Hilt_SelectAnnualOptionModalFragment injects the fragment through it.
 */
public interface SelectAnnualOptionListener {
    void injectSelectAnnualOptionModalFragment(SelectAnnualOptionModalFragment fragment);
}
