package app.chat4

import app.session2.LongSetting

/**
 * Long setting named "MESSAGE_INDEX": the index the next message is sent under, starting at 0.
 */
object MessageIndexKey : LongSetting("MESSAGE_INDEX", 0L)
