/*
 * Exception type whose only payload is the message string passed in.
 */
package de.lanvivex.chat.model.exception

class DisconectedException(message: String) : Exception(message)
