/*
 * Single-method contract for opening the cart screen.
 */
package app.deeplink.cart

interface CartNavigator {
    fun openCart()
}
