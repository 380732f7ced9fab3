package app.chat4;

import app.session2.StringSetting;

/**
 * String setting named "ALIAS", with an empty default; use INSTANCE.
 */
public final class AliasKey extends StringSetting {
    public static final AliasKey INSTANCE = new AliasKey();

    public AliasKey() {
        super("ALIAS", "");
    }
}
