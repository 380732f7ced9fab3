/*
 * Supplies a fragment argument lazily: the Boolean stored under the key, or else the default,
 * throwing with the key as message if that default is null.
 */
package de.lanvivex.checkout.ui.fragment.payment

import androidx.fragment.app.Fragment

class BundleBooleanLoader(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Any {
    override fun invoke(): Any {
        var value = fragment.arguments?.get(key)
        if (value !is Boolean) {
            value = defaultValue
        }
        return requireNotNull(value) { key }
    }
}
