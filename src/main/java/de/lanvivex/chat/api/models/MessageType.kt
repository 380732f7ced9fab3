/*
 * Gives Replaceable.Type a message name; both names denote one type.
 */
package de.lanvivex.chat.api.models

typealias MessageType<T> = Replaceable.Type<T>
