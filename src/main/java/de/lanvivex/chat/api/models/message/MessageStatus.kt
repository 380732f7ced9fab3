/*
 * Sealed marker for message states, implementable only within this package and module.
 */
package de.lanvivex.chat.api.models.message

sealed interface MessageStatus
