/*
 * Models presence as one of three singleton states, compared by identity.
 */
package de.lanvivex.chat.model

sealed class Presence {
    object Online : Presence()
    object Offline : Presence()
    object Unknown : Presence()
}
