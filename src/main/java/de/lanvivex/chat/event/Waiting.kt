/*
 * Event carrying count as a String rather than a number.
 */
package de.lanvivex.chat.event

internal data class Waiting(val count: String) : Event()
