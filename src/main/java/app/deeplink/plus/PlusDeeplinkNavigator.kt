/*
 * Implements the Plus open actions by starting InternalDeeplinkActivity with a fragment class name
 * and a bundle. The direct variants each pick a fixed screen. The async ones launch a coroutine on
 * contextProvider.main(), read ignorePlusPromotion from the fetched screen config under
 * contextProvider.blocking(), and then choose the info, subscriptions or profile screen from guest
 * status, the current plan and that flag.
 */
package app.deeplink.plus

import android.os.Bundle
import app.compat.BundleFactory
import de.lanvivex.deeplink.activity.InternalDeeplinkActivity
import de.lanvivex.domain.screenconfig.screens.NoCarListing
import de.lanvivex.domain.screenconfig.screens.Plus
import de.lanvivex.domain.screenconfig.screens.Search
import kotlinx.coroutines.withContext
import screenconfig.ScreenConfigFetcher

class PlusDeeplinkNavigator : PlusDeeplinkHandler() {
    /**
     * Created on the first async open and reused afterwards.
     */
    private val repository by lazy { ScreenConfigFetcher() }

    override fun openActivePlan(isGuest: Boolean, currentPlusPlan: String) {
        openDeeplinkActivity("de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment")
    }

    override fun openChoosePlan(isGuest: Boolean, currentPlusPlan: String) {
        openDeeplinkActivity("de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment")
    }

    override fun openChangePlan(isGuest: Boolean, currentPlusPlan: String) {
        // Adds current_plan next to the default tabNavigation entry so the subscriptions screen
        // gets currentPlusPlan.
        openDeeplinkActivity(
            "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment",
            BundleFactory.bundleOf(Pair("tabNavigation", 4), Pair("current_plan", currentPlusPlan))
        )
    }

    override fun openChoosePlanAsync(isGuest: Boolean, currentPlusPlan: String) {
        launchInScope(contextProvider.main()) {
            val ignorePlusPromotion = isPlusPromotionIgnored()
            // Guests and users with an empty plan see the info screen unless the promotion is
            // ignored. For example, isGuest true with a non-empty plan and the flag false gives
            // PlusInfoFragment.
            openDeeplinkActivity(
                if ((isGuest || currentPlusPlan.isEmpty()) && !ignorePlusPromotion) {
                    "de.lanvivex.plus.ui.fragment.info.PlusInfoFragment"
                } else {
                    "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment"
                }
            )
        }
    }

    override fun openPlusAsync(isGuest: Boolean, currentPlusPlan: String) {
        launchInScope(contextProvider.main()) {
            val ignorePlusPromotion = isPlusPromotionIgnored()
            openDeeplinkActivity(
                if (currentPlusPlan.isEmpty()) {
                    if (ignorePlusPromotion) {
                        "de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment"
                    } else {
                        "de.lanvivex.plus.ui.fragment.info.PlusInfoFragment"
                    }
                } else {
                    "de.lanvivex.plus.ui.fragment.profile.PlusProfileFragment"
                }
            )
        }
    }

    /**
     * Suspends the caller while fetchScreenConfig runs under the blocking context; any exception
     * it throws escapes to the caller.
     */
    private suspend fun isPlusPromotionIgnored() = withContext(contextProvider.blocking()) {
        (repository.fetchScreenConfig().let {
            // The subject is Plus.getClassName(), so the Plus branch is the one taken and the cast to
            // Plus holds.
            when (Plus.getClassName()) {
                Search.getClassName() ->
                    Search(it.searchWithoutCarTitle, it.searchRequireCar, it.addCarMethods)

                NoCarListing.getClassName() ->
                    NoCarListing(it.listingWithoutCarTitle, it.addCarMethods)

                Plus.getClassName() ->
                    Plus(it.ignorePlusPromotion)

                else ->
                    throw IllegalStateException("No screen config provided")
            }
        } as Plus).ignorePlusPromotion
    }

    fun openDeeplinkActivity(
        className: String,
        bundle: Bundle? = BundleFactory.bundleOf(Pair("tabNavigation", 4))
    ) {
        // An explicitly passed null bundle becomes an empty one, so the default tabNavigation
        // entry is not sent in that case.
        InternalDeeplinkActivity.startScreen(context, className, bundle ?: Bundle())
    }
}
