/*
 * Does the same lookup for Int arguments. An absent or non-Int entry yields the default, and a
 * null default throws IllegalArgumentException with the key.
 */
package de.lanvivex.plus.ui.fragment.plans

import androidx.fragment.app.Fragment

class IntBundleLookup(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Int {
    override fun invoke(): Int {
        val result = fragment.arguments?.get(key) as? Int
        return (result
            ?: defaultValue
            ?: throw IllegalArgumentException(key)) as Int
    }
}
