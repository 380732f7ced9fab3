package app.chat4

import app.session2.StringSetting

/**
 * String setting named "HISTORY_SERVICE_STATE", with an empty default.
 */
object HistoryServiceStateKey : StringSetting("HISTORY_SERVICE_STATE", "")
