package app.chat4;

import app.session2.BooleanSetting;

/**
 * The stored name differs from the class name; keep it when renaming.
 */
public final class HaveFirstMessageSentKey extends BooleanSetting {
    public static final HaveFirstMessageSentKey INSTANCE = new HaveFirstMessageSentKey();

    public HaveFirstMessageSentKey() {
        super("HAVE_FIRST_MESSAGE_BEEN_SENT", false);
    }
}
