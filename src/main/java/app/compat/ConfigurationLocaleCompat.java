package app.compat;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.core.os.LocaleListCompat;

/**
 * Helper for accessing features in {@link Configuration}.
 */
public abstract class ConfigurationLocaleCompat {

    /**
     * Returns the locales of {@link Configuration#getLocales()} as a {@link LocaleListCompat}.
     *
     * @param configuration the desired configuration for this device
     * @return {@link LocaleListCompat} with the list of locales in the user preference order.
     */
    public static LocaleListCompat getLocaleListCompat(Configuration configuration) {
        // Configuration.getLocales exists from API level 24, and the platform list is passed to
        // LocaleListCompat.wrap.
        return LocaleListCompat.wrap(Api24Impl.getLocales(configuration));
    }

    /**
     * Sets the locales of the configuration from the provided {@link LocaleListCompat}.
     *
     * @param configuration locale configuration object
     * @param locales       the locales to set
     */
    public static void setLocaleListCompat(Configuration configuration,
                                           LocaleListCompat locales) {
        Api24Impl.setLocales(configuration, locales);
    }

    /**
     * Direct calls to the platform locale list methods of {@link Configuration}.
     */
    public abstract static class Api24Impl {

        public static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }

        public static void setLocales(Configuration configuration, LocaleListCompat locales) {
            // unwrap() must return a platform LocaleList, or this cast throws ClassCastException.
            configuration.setLocales((LocaleList) locales.unwrap());
        }
    }
}
