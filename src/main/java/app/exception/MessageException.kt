/*
 * Open exception that carries only a message and never a cause.
 */
package app.exception

open class MessageException(errorMessage: String) : ChainedException(errorMessage)
