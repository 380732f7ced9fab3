package app.chat4;

import app.session2.StringSetting;

/**
 * String setting named "CURRENT_COUNTRY", with an empty default; use INSTANCE.
 */
public final class CurrentCountryKey extends StringSetting {
    public static final CurrentCountryKey INSTANCE = new CurrentCountryKey();

    public CurrentCountryKey() {
        super("CURRENT_COUNTRY", "");
    }
}
