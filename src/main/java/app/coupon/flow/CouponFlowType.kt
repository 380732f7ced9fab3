package app.coupon.flow

/** The steps of the coupon flow that the flow's analytics events report. */
enum class CouponFlowType(private val flowName: String) {
    REGISTRATION("registration"),
    CHOOSE_COUPON("choose_coupon"),
    APPLY("apply_coupon"),
    ADD_COUPON("add_coupon"),
    CHECKBOX("checkbox");

    /** The event name that kits without a short name of their own get. */
    fun flowName(): String = flowName
}
