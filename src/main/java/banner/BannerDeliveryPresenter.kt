/*
 * Presenter for delivery banners: each shown or clicked callback records an analytics event built
 * from the banner's type value. Showing the new-user delivery offer in an anonymous session also
 * asks the active view to open the sign-in screen.
 */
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

    private val model: Clock by lazyInject {
        UserSessionRepository()
    }

    fun onDeliveryBannerShown(banner: BannerDeliveryUI) {

        analytics.track(BasketBannerClickEvent(banner.type.value))

        // The sign-in prompt appears only for the new-user delivery offer in an anonymous
        // session; with no active view nothing happens.
        if (banner.type == AdditionalCydeNix.Type.NEW_USER_OFFER_DELIVERY && isAnonymous) viewState<BannerDeliveryView>()?.openAuthRequiredScreen()
    }

    fun onDeliveryBannerClicked(banner: BannerDeliveryUI) {
        analytics.track(BasketBannerViewEvent(banner.type.value))
    }

    /**
     * Has no backing field, so each read asks model again and follows the current session rather
     * than a stored value.
     */
    val isAnonymous: Boolean
        get() = model.isAnonymous()
}
