package app.chat4

import app.session2.StringSetting

/**
 * String setting named "CURRENT_COUNTRY", with an empty default.
 */
object CurrentCountryKey : StringSetting("CURRENT_COUNTRY", "")
