/*
 * Chooses a rating-prompt strategy for a fragment by matching its tag against three class-name
 * prefixes, returning null when none match.
 */
package app.ratingprompt

import androidx.fragment.app.Fragment

class BelneBexFactory {

    fun createPrompt(fragment: Fragment): BelneBexStrategy? {
        // A fragment without a tag becomes an empty string, which matches no prefix and therefore
        // yields null.
        val fragmentClazz: String = fragment.tag ?: ""

        return when {
            fragmentClazz.startsWith("de.lanvivex.categories.category.CategoriesFragment") -> CategoriesBelneBex(fragment)
            fragmentClazz.startsWith("de.lanvivex.profile.fragment.history.details.OrderFragment") -> OrderHistoryBelneBex(fragment)
            fragmentClazz.startsWith("de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment") -> OrderSummaryBelneBex(fragment)
            else -> null
        }
    }

}
