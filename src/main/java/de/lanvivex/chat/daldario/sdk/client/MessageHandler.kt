/*
 * Callback contract where onError must be implemented and ChatV2 messages default to being
 * ignored.
 */
package de.lanvivex.chat.daldario.sdk.client

import de.lanvivex.chat.daldario.sdk.api.model.ChatV2

interface MessageHandler {
    /**
     * Event handlers
     */
    fun onError(e: Exception)

    fun onMessage(msg: ChatV2) {}
}
