/*
 * Declares the contract for building a chat view from an API type.
 */
package de.lanvivex.chat.factories

import de.lanvivex.chat.chat.BaseChat
import de.lanvivex.chat.model.ChatApiType

interface GUIFactory {

    fun createChat(apiType: ChatApiType): BaseChat
}
