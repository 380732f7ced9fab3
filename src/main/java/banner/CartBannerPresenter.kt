/*
 * Presenter for cart banners: showing one records an analytics event from its type value, then
 * passes its info title and minimum order amount to the active cart banner view. Clicking only
 * records an event.
 */
package banner

import app.banner.basket.BasketBannerClickEvent
import app.banner.basket.BasketBannerViewEvent
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.banners.data.BannerCartUI

class CartBannerPresenter : BasePresenter<Any>(), ScreenLifecycle {

	fun onCartBannerShown(banner: BannerCartUI) {

		analytics.track(BasketBannerClickEvent(banner.type.value))
		// Skipped when no BannerCartView is active; the event is still tracked first.
		viewState<BannerCartView>()?.onActiveOffersClick(banner.infoTitle, banner.minOrderAmount)
	}

	fun onCartBannerClicked(banner: BannerCartUI) {
		analytics.track(BasketBannerViewEvent(banner.type.value))
	}
}
