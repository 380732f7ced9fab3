/*
 * Throws a ShopException built from the given value's string form, so it never returns.
 */
package errors

object ErrorUtil {
    @JvmStatic
    fun fail(message: Any): Nothing {
        throw ShopException(message.toString())
    }
}
