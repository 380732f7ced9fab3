package app.chat4

import app.session2.StringSetting

/**
 * String setting named "LAST_ENTERED_MESSAGE", with an empty default.
 */
object LastEnteredMessageKey : StringSetting("LAST_ENTERED_MESSAGE", "")
