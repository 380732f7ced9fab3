package promo

import io.LifecycleListener

/** Reports the promo info page to analytics, each time the screen comes to the front. */
interface PromoTracker : LifecycleListener {
    fun trackPromoInfo()

    override fun onScreenOpened() = trackPromoInfo()
}
