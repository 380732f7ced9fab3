/*
 * Supplies a fragment argument as a Long and fails fast when the argument is absent or of another
 * type.
 */
package de.lanvivex.product.ui.fragment.oen

import androidx.fragment.app.Fragment

// Reads a required Long argument from the fragment's arguments
class ProductIdArgumentProvider(
    private val fragment: Fragment,
    private val key: String
) : () -> Long {

    override fun invoke(): Long {
        val arg = fragment.arguments?.get(key)
        requireNotNull(arg) { "Property $key can not be null" }

        // Boxed Integer values are rejected too, because no numeric conversion is done.
        if (arg !is Long) {
            throw IllegalArgumentException("Property $key could not be cast to ${Long::class.javaObjectType}")
        }

        return arg
    }

}
