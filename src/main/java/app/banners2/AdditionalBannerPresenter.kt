/*
 * Decides what a banner click does and records view and click events for the small banner
 * carousel. handleBannerAction logs a click first and then branches on the banner type. PLUS and
 * DAILY_BONUS load data in a coroutine and return to the main dispatcher before touching the view.
 * The other handled types call the view at once, and DEEPLINK resolves the banner link. Every view
 * call goes through viewState, and when that yields null the call is skipped. The two repositories
 * are created lazily, on their first use.
 */
package app.banners2

import android.os.Bundle
import androidx.core.os.bundleOf
import app.account.delete.UserSessionRepository
import app.banner.tracking.SmallBannerCaruselClick
import app.banner.tracking.SmallBannerCaruselView
import app.core2.BasePresenter
import app.scene.AuthScene
import dispatchers.DefaultDispatcherProvider
import de.lanvivex.core.models.api.response.system.ConfigsEntity
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.banners.data.AdditionalCydeNix.Type.*
import de.lanvivex.domain.screenconfig.screens.NoCarListing
import de.lanvivex.domain.screenconfig.screens.Plus
import de.lanvivex.domain.screenconfig.screens.Search
import de.lanvivex.shared.data.TypeLink
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import screenconfig.ScreenConfigFetcher

internal class AdditionalBannerPresenter(
  private val dispatcherProvider: DefaultDispatcherProvider = DefaultDispatcherProvider()
) : BasePresenter<Any>(), AdditionalBannerActions {
    /**
     * Used here only to read whether the current user is a guest.
     */
    private val featureFlags: UserSessionRepository by createLazy { UserSessionRepository() }
    val configRepository: ScreenConfigFetcher by createLazy { ScreenConfigFetcher() }

    fun pageDeeplink(id: Int) = "exampleshop://page/$id"

    override fun handleBannerAction(banner: AdditionalCydeNix, pos: Int) {
        // Recorded before routing, so types that fall to the else branch still produce a click
        // event.
        trackBannerEvent(banner, pos, true)
        when (banner.type) {
            // The config is fetched on every PLUS click; the view call waits for the fetch and
            // then runs on the main dispatcher.
            PLUS -> launch {
                val config = loadScreenConfig()
                withContext(dispatcherProvider.main()) {
                    // true opens the subscription plans screen, false opens the info screen.
                    when (config.ignorePlusPromotion) {
                        true -> viewState<AdditionalBannerHost>()?.openScreen("de.lanvivex.plus.ui.fragment.plans.PlusSubscriptionsFragment")
                        false -> viewState<AdditionalBannerHost>()?.openScreen("de.lanvivex.plus.ui.fragment.info.PlusInfoFragment")
                    }
                }
            }
            DAILY_BONUS -> launch {
                // A guest gets the auth scene, tagged with the daily dialog as its origin; a
                // signed-in user goes straight to the check-in screen.
                val featureFlag = loadFeatureFlag()
                withContext(dispatcherProvider.main()) {
                    when {
                        featureFlag -> viewState<AdditionalBannerHost>()
                            ?.navigate(AuthScene(bundleOf("ARG_ORIGIN_SCREEN_NAME" to "de.lanvivex.gamification.dialog.daily.DailyDialog")))
                        else -> viewState<AdditionalBannerHost>()?.openScreen("de.lanvivex.gamification.fragment.check.CheckInFragment")
                    }
                }
            }
            TUTORIAL -> {
                viewState<AdditionalBannerHost>()?.openScreen("de.lanvivex.video.ui.fragment.list.VideoListFragment")
            }
            NEW_USER_OFFER_EXPERT_CHECK -> {
                viewState<AdditionalBannerHost>()?.openScreen("de.lanvivex.aboutpage.fragment.info.beldelix.BeldeLixInfoFragment")
            }
            NEW_USER_OFFER_COUPON -> {
                // The coupon screen receives the banner's info title and minimum order amount as
                // string arguments.
                viewState<AdditionalBannerHost>()?.openScreen(
                    "de.lanvivex.coupons.ui.fragment.activeoffers.ActiveOffersFragment",
                    bundle = Bundle().apply {
                        putString("info_title", banner.infoTitle)
                        putString("min_order_amount", banner.minOrderAmount)
                    }
                )
            }
            NEW_USER_OFFER_DELIVERY -> viewState<AdditionalBannerHost>()?.openScreen("de.lanvivex.coupons.ui.fragment.delivery.discount.info.DeliveryDiscountInfoFragment")
            USER_GENERATED_CONTENT -> {
                viewState<AdditionalBannerHost>()?.openScreen("de.lanvivex.coupons.ui.fragment.ugs.UserGeneratedContentFragment")
            }
            DEEPLINK -> openBannerLink(banner)
            else -> Unit
        }
    }

    /**
     * No link does nothing. An INTERNAL link with an id becomes a page deeplink. Any other link,
     * including INTERNAL with a null id, opens its url, but only when the url is non-empty.
     */
    fun openBannerLink(banner: AdditionalCydeNix) {
        banner.link?.let {
            val linkId = it.id
            if (it.type == TypeLink.INTERNAL && linkId != null) viewState<AdditionalBannerHost>()?.openDeeplink(pageDeeplink(linkId))
            else if (it.url.isNotEmpty()) viewState<AdditionalBannerHost>()?.openDeeplink(it.url)
        }
    }

    /**
     * The event type follows the click flag; both events carry the banner type and the adapter
     * position.
     */
    override fun trackBannerEvent(banner: AdditionalCydeNix, pos: Int, click: Boolean) {
        when (click) {
            true -> eventSink().track(SmallBannerCaruselClick(banner.type, pos))
            false -> eventSink().track(SmallBannerCaruselView(banner.type, pos))
        }
    }

    /**
     * first() suspends until the guest flow emits, then takes that single value and stops
     * collecting.
     */
    suspend fun loadFeatureFlag(): Boolean = featureFlags.observeIsGuest().first()

    // Builds the config of the Plus screen from the fetched configs
    suspend fun loadScreenConfig(): Plus {
        // The key picks which screen type is built from the fetched entity; a key matching no
        // branch throws IllegalStateException.
        val screenKey = Plus.getClassName()
        val entity: ConfigsEntity = configRepository.fetchScreenConfig()
        return when (screenKey) {
            Search.getClassName() -> Search(entity.searchWithoutCarTitle, entity.searchRequireCar, entity.addCarMethods) as Plus
            NoCarListing.getClassName() -> NoCarListing(entity.listingWithoutCarTitle, entity.addCarMethods) as Plus
            Plus.getClassName() -> Plus(entity.ignorePlusPromotion)
            else -> throw IllegalStateException("No screen config provided")
        }
    }
}
