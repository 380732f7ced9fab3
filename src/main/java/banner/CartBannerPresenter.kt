package banner

import app.banner.basket.BasketBannerClickEvent
import app.banner.basket.BasketBannerViewEvent
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import de.lanvivex.domain.banners.data.BannerCartUI

class CartBannerPresenter : BasePresenter<Any>(), ScreenLifecycle {

	fun onCartBannerShown(banner: BannerCartUI) {

		analyticTracker.trackEvent(BasketBannerClickEvent(banner.type.value))
		// Skipped when no CheckoutView is active; the event is still tracked first.
		activeView<CheckoutView>()?.showMinOrderInfo(banner.infoTitle, banner.minOrderAmount)
	}

	fun onCartBannerClicked(banner: BannerCartUI) {
		analyticTracker.trackEvent(BasketBannerViewEvent(banner.type.value))
	}
}
