package promo

/** Reports the promo info page to analytics. */
interface PromoTracker {
    fun trackPromoInfo()
}
