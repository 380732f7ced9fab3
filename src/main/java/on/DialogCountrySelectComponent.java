package on;

import de.lanvivex.address.selectcountry.DialogCountrySelect;

import de.lanvivex.address.selectcountry.DialogCountrySelect;

/**
 * Generated injector of DialogCountrySelect: the fragment component implements it.
 */
public interface DialogCountrySelectComponent {
    void injectDialogCountrySelect(DialogCountrySelect dialog);
}
