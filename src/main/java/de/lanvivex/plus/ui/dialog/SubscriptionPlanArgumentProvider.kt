package de.lanvivex.plus.ui.dialog

import androidx.fragment.app.Fragment
import de.lanvivex.domain.plus.data.PlusPlanUI

// Reads the plan from the fragment arguments, falling back to the given default.
class SubscriptionPlanArgumentProvider(
    private val fragment: Fragment,
    private val key: String,
    private val fallback: PlusPlanUI?
) : () -> PlusPlanUI {
    override operator fun invoke(): PlusPlanUI {
        // A missing key or a value of another type gives null here.
        val value = fragment.arguments?.get(key) as? PlusPlanUI
        // Throws, with the key as message, only when the fallback is also null.
        return requireNotNull(value ?: fallback) { key }
    }
}
