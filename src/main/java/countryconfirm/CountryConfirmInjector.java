package countryconfirm;

import de.lanvivex.country.ui.activity.CountryConfirmActivity;

/**
 * Entry point of the activity component (Hilt): the component implements it; Hilt_CountryConfirmActivity asks it to
 * inject the activity.
 */
public interface CountryConfirmInjector {
    void injectCountryConfirmActivity(CountryConfirmActivity activity);
}
