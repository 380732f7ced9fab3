/*
 * An exception that carries only a message, passed on to BaseException.
 */
package app.error

import app.exception.BaseException

class MessageException(errorMessage: String) : BaseException(errorMessage)
