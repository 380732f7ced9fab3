/*
 * Process-wide mutable chat session values, overwritten by `MessageTransformerAdapter.parse` on
 * each response.
 */
package de.lanvivex.chat.daldario.sdk

object ChatProperty {

    var mAlias = ""
    var mChatId = ""
    var mUserId = ""
    var mSecureKey = ""
    var mNextPosition = 2
    var mLastMessageTyp = ""
}
