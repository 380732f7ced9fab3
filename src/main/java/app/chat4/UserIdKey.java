package app.chat4;

import app.session2.LongSetting;

/**
 * Long setting named "USER_ID"; the default is Long.MIN_VALUE, not zero.
 */
public final class UserIdKey extends LongSetting {
    public static final UserIdKey INSTANCE = new UserIdKey();

    public UserIdKey() {
        super("USER_ID", Long.MIN_VALUE);
    }
}
