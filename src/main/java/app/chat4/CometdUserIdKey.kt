package app.chat4

import app.session2.StringSetting

/**
 * String setting named "COMETD_USER_ID", with an empty default.
 */
object CometdUserIdKey : StringSetting("COMETD_USER_ID", "")
