/*
 * Pairs a message text with one of the MessageTypeTest kinds.
 */
package de.lanvivex.chat.model

data class MessageTest(var textMsg: String, var msgType: MessageTypeTest)
