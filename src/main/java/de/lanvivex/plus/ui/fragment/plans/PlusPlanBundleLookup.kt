/*
 * Reads a PlusPlan fragment argument for a lazy delegate. An absent or non-PlusPlan entry yields
 * the default, which may be null, so a missing plan never throws.
 */
package de.lanvivex.plus.ui.fragment.plans

import androidx.fragment.app.Fragment

import de.lanvivex.core.models.entity.plus.PlusPlan

class PlusPlanBundleLookup(
    private val fragment: Fragment,
    private val key: String,
    private val defaultValue: Any?
) : () -> PlusPlan? {
    override fun invoke(): PlusPlan? {
        val result = fragment.arguments?.get(key) as? PlusPlan
        return (result ?: defaultValue) as PlusPlan?
    }
}
