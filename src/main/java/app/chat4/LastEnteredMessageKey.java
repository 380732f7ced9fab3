package app.chat4;

import app.session2.StringSetting;

/**
 * String setting named "LAST_ENTERED_MESSAGE", with an empty default; use INSTANCE.
 */
public final class LastEnteredMessageKey extends StringSetting {
    public static final LastEnteredMessageKey INSTANCE = new LastEnteredMessageKey();

    public LastEnteredMessageKey() {
        super("LAST_ENTERED_MESSAGE", "");
    }
}
