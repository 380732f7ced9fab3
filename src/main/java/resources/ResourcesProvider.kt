package resources

/**
 * The strings the mappers fall back to when the server sends an empty title.
 */
interface ResourcesProvider {
    fun getString(resId: Int): String

    fun orderNumberTitle(): String

    fun paymentTitle(): String

    fun defaultText(): String

    fun infoTitle(): String

    fun infoFallbackTitle(): String

    fun bonusTitle(): String

    fun deliveryCostTitle(): String

    fun paymentCostTitle(): String

    fun discountTitle(): String

    fun articlesTotalTitle(): String

    fun surchargeTitle(): String

    fun depositTitle(): String

    /** The string resource id of the review info title. */
    fun getReviewInfo(): Int

    /** The string resource id of the RRP info title. */
    fun provide(): Int

    fun orderTotal(): String

    fun discountSum(): String

    fun returnsAndSupport(): String

    fun shippingPrice(): String

    fun itemsInOrder(): String

    fun packageNumber(): String

    fun bulkyGoods(): String

    fun rate(): String

    fun invoiceIndex(index: Int): String

    fun delivery(): String

    fun orderNumberShort(): String

    fun bonus(): String

    fun paymentMethod(): String
}
