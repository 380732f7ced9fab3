/*
 * Maps a fragment's tag to the rating handler for its screen by matching the tag's prefix against
 * screen class names. Each call builds a new handler instance.
 */
package app.belnebex

import androidx.fragment.app.Fragment

/**
 * Looks up the [EventSink] for a given [fragment], based on its tag. Returns null if no handler
 * is registered for the fragment.
 */
class RateHandlerFactory {

    fun handlerFor(fragment: Fragment): EventSink? {
        // A missing tag becomes empty, so it matches no prefix and the result is null.
        val tag = fragment.tag.orEmpty()

        // Branches are tested in order and the first matching prefix wins; because only the prefix
        // is compared, a tag with extra text after the class name still matches.
        return when {
            tag.startsWith("de.lanvivex.categories.category.CategoriesFragment") -> CategoriesRateHandler(fragment)

            tag.startsWith("de.lanvivex.sd.tyres.impl.selector.fragment.TyreSelectorFragment") -> TyresBelneBex()

            tag.startsWith("de.lanvivex.checkout.ui.fragment.order.OrderSummaryFragment") -> OrderSummaryRateHandler(fragment)

            // Article and tyre listings share one handler, and the Plus info and subscription
            // screens below also share one.
            tag.startsWith("de.lanvivex.product.ui.fragment.listing.article.ArticleListFragment") ||
                    tag.startsWith("de.lanvivex.product.ui.fragment.listing.tyre.TyreListFragment") -> ListingRateHandler()

            tag.startsWith("de.lanvivex.product.ui.fragment.product.ProductInsideFragment") -> ProductRateHandler(fragment)

            tag.startsWith("de.lanvivex.profile.fragment.menu.ProfileFragment") -> ProfileRateHandler()

            tag.startsWith("de.lanvivex.search.ui.fragment.SearchFragment") -> SearchBelneBex(fragment)

            tag.startsWith("de.lanvivex.plus.ui.fragment.info.PlusInfoFragment") ||
                    tag.startsWith("de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment") -> {
                SubscribeCanceledRateHandler(fragment)
            }

            tag.startsWith("de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment") -> {
                PlusProfileRateHandler(fragment)
            }

            else -> null
        }
    }
}
