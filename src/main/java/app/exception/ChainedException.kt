/*
 * Open exception type that may wrap an optional cause, passing both to BaseException.
 */
package app.exception

open class ChainedException(errorMessage: String, throwable: Throwable? = null) : BaseException(errorMessage, throwable)
