/*
 * Base for status holders; the type parameter ties each subclass to one status family.
 */
package de.lanvivex.chat.api.models.message

sealed class MessageType <Status : MessageStatus>(open val status: Status)
