/*
 * Boolean setting named "HAVE_FIRST_MESSAGE_BEEN_SENT", which reads false until set.
 */
package app.chat4

import app.session2.BooleanSetting

object HaveFirstMessageSentKey : BooleanSetting("HAVE_FIRST_MESSAGE_BEEN_SENT", false)
