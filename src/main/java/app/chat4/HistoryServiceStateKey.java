package app.chat4;

import app.session2.StringSetting;

/**
 * String setting named "HISTORY_SERVICE_STATE", with an empty default; use INSTANCE.
 */
public final class HistoryServiceStateKey extends StringSetting {
    public static final HistoryServiceStateKey INSTANCE = new HistoryServiceStateKey();

    public HistoryServiceStateKey() {
        super("HISTORY_SERVICE_STATE", "");
    }
}
