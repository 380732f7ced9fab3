package app.analytics.coupon.type

/**
 * Steps of the coupon flow. label() is the event name every kit but Kmtx receives.
 */
enum class CouponAction(private val label: String) {
    ADD_COUPON("add_coupon"),
    REGISTRATION("registration"),
    CHOOSE_COUPON("choose_coupon"),
    APPLY("apply_coupon"),
    CHECKBOX("newsletters_checkbox");

    fun label(): String = label
}
