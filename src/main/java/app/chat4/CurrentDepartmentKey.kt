package app.chat4

import app.session2.StringSetting

/**
 * String setting named "CURRENT_DEPARTMENT", with an empty default.
 */
object CurrentDepartmentKey : StringSetting("CURRENT_DEPARTMENT", "")
