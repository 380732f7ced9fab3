/*
 * Reads a Boolean fragment argument for a lazy delegate. An absent or non-Boolean entry falls back
 * to the default, and a null default throws IllegalArgumentException naming the key.
 */
package de.lanvivex.plus.ui.fragment.plans

import androidx.fragment.app.Fragment

class BooleanBundleLookup(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> Boolean {
    override fun invoke(): Boolean {
        val result = fragment.arguments?.get(key) as? Boolean
        return (result
            ?: defaultValue
            ?: throw IllegalArgumentException(key)) as Boolean
    }
}
