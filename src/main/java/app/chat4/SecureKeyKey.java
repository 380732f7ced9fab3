package app.chat4;

import app.session2.StringSetting;

/**
 * String setting named "SECURE_KEY", with an empty default; use INSTANCE.
 */
public final class SecureKeyKey extends StringSetting {
    public static final SecureKeyKey INSTANCE = new SecureKeyKey();

    public SecureKeyKey() {
        super("SECURE_KEY", "");
    }
}
