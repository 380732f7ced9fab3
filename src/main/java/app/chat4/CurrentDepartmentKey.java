package app.chat4;

import app.session2.StringSetting;

/**
 * String setting named "CURRENT_DEPARTMENT", with an empty default; use INSTANCE.
 */
public final class CurrentDepartmentKey extends StringSetting {
    public static final CurrentDepartmentKey INSTANCE = new CurrentDepartmentKey();

    public CurrentDepartmentKey() {
        super("CURRENT_DEPARTMENT", "");
    }
}
