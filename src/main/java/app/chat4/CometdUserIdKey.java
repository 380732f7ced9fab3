package app.chat4;

import app.session2.StringSetting;

/**
 * String setting named "COMETD_USER_ID", with an empty default; use INSTANCE.
 */
public final class CometdUserIdKey extends StringSetting {
    public static final CometdUserIdKey INSTANCE = new CometdUserIdKey();

    public CometdUserIdKey() {
        super("COMETD_USER_ID", "");
    }
}
