/*
 * Makes a support message whose action text is the base Message text.
 */
package de.lanvivex.chat.model

data class SupportMessage(
    val action: String,
    override val sender: User
) : Message(action, sender)
