/*
 * Stateless singleton event, so all uses share one instance.
 */
package de.lanvivex.chat.event

internal object Joined : Event()
