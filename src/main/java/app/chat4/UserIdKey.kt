/*
 * Long setting named "USER_ID", whose default value is Long.MIN_VALUE.
 */
package app.chat4

import app.session2.LongSetting

object UserIdKey : LongSetting("USER_ID", Long.MIN_VALUE)
