/*
 * Callbacks for chat connection progress, incoming ChatV2 messages and finished file downloads.
 */
package de.lanvivex.chat.daldario.sdk.client

import de.lanvivex.chat.daldario.sdk.api.model.ChatV2

interface ChatHandler : MessageHandler {
    fun onHandShaking()
    fun onConnected()
    override fun onMessage(msg: ChatV2) {
        super.onMessage(msg)
    }

    fun onFileDownloaded(chat: ChatV2)
}
