/*
 * An Event carrying a numeric id and an optional, overridable user.
 */
package de.lanvivex.chat.api.models

open class PersistableEvent(
    val id: Long,
    open val user: User?
) : Event
