/*
 * Bare Exception subclass, no message or cause; callers can recognise it only by type.
 */
package de.lanvivex.chat.model.exception

class ConnectionException : Exception()
