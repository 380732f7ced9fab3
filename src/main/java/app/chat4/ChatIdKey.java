package app.chat4;

import app.session2.StringSetting;

/**
 * String setting named "CHAT_ID", with an empty default; use INSTANCE.
 */
public final class ChatIdKey extends StringSetting {
    public static final ChatIdKey INSTANCE = new ChatIdKey();

    public ChatIdKey() {
        super("CHAT_ID", "");
    }
}
