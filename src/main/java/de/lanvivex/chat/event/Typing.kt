/*
 * Event carrying one typing flag; the data class gives it value equality.
 */
package de.lanvivex.chat.event

internal data class Typing(val isTyping: Boolean) : Event()
