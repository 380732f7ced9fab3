/*
 * Handler interface that adds a no-op ChatEvent overload of onMessage beside the inherited ChatV2
 * one, so implementers override only the callbacks they need.
 */
package de.lanvivex.chat.daldario.sdk.client

import de.lanvivex.chat.daldario.sdk.api.model.ChatV2
import unnamed.ChatEvent

interface EventHandler: MessageHandler {
    /**
     * Event handlers
     */
    fun onMessage(msg: ChatEvent) {}

    /**
     * Overrides only to delegate to the MessageHandler default, which does nothing.
     */
    override fun onMessage(msg: ChatV2) {
        super.onMessage(msg)
    }
}
