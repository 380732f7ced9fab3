/*
 * An exception type that carries only a message; ErrorUtil.fail throws it.
 */
package errors

class ShopException(message: String) : Exception(message)
