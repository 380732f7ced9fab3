package app.chat4

import app.session2.StringSetting

/**
 * String setting named "CHAT_ID", with an empty default.
 */
object ChatIdKey : StringSetting("CHAT_ID", "")
