/*
 * Base throwable whose constructor text is exposed through an overridable message.
 */
package app.errors2

open class MessageException(override val message: String) : Throwable(message)
