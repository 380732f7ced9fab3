/*
 * Supplies one Locale; LocaleProviderImpl takes it from the resources' configuration.
 */
package locale;

import java.util.Locale;

public interface LocaleProvider {

    Locale getLocale();
}
