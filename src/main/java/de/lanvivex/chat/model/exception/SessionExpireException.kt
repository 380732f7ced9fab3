/*
 * Exception with no message or cause, told apart from others only by type.
 */
package de.lanvivex.chat.model.exception

class SessionExpireException : Exception()
