package banner

import app.account.delete.UserSessionRepository
import app.account.delete.Clock
import app.banner.basket.BasketBannerClickEvent
import app.banner.basket.BasketBannerViewEvent
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.banners.data.AdditionalCydeNix
import de.lanvivex.domain.banners.data.delivery.BannerDeliveryUI

class BannerDeliveryPresenter : BasePresenter<Any>(), ScreenLifecycle {

    private val model: Clock by injectAndLazyScope {
        UserSessionRepository()
    }

    fun onDeliveryBannerShown(banner: BannerDeliveryUI) {

        analyticTracker.trackEvent(BasketBannerClickEvent(banner.type.value))

        // The wishlist prompt appears only for the new-user delivery offer in an anonymous
        // session; with no active view nothing happens.
        if (banner.type == AdditionalCydeNix.Type.NEW_USER_OFFER_DELIVERY && isAnonymous) activeView<WishlistInteractor>()?.showAddToWishList()
    }

    fun onDeliveryBannerClicked(banner: BannerDeliveryUI) {
        analyticTracker.trackEvent(BasketBannerViewEvent(banner.type.value))
    }

    /**
     * Read through the model on every access, never cached here.
     */
    val isAnonymous: Boolean
        get() = model.isAnonymous()
}
