/*
 * Every call performs a fresh lookup, so the text follows the current Resources configuration.
 * Several titles delegate to another method and so always match that method's text. Two methods
 * return resource ids instead of text and leave the lookup to the caller.
 */
package app.resources2

import android.content.res.Resources
import app.res.StringResources
import resources.ResourcesProvider

/**
 * Maps each ResourcesProvider label to one string resource, read from the injected Resources each
 * time it is asked for. The order-history mappers' fallback titles and the about pages' title ids
 * are the same labels under the names those callers use.
 */
class ResourceStrings(
    private val resources: Resources
) : ResourcesProvider {

    override fun orderTotal(): String {
        return resources.getString(StringResources.order_total)
    }

    override fun discountSum(): String {
        return resources.getString(StringResources.discount_sum)
    }

    override fun returnsAndSupport(): String {
        return resources.getString(StringResources.returns_and_support)
    }

    override fun shippingPrice(): String {
        return resources.getString(StringResources.shipping_price)
    }

    override fun itemsInOrder(): String {
        return resources.getString(StringResources.items_in_order)
    }

    override fun packageNumber(): String {
        return resources.getString(StringResources.package_number)
    }

    override fun bulkyGoods(): String {
        return resources.getString(StringResources.bulky_goods)
    }

    override fun depositTitle(): String {
        return resources.getString(StringResources.deposit_title)
    }

    override fun rate(): String {
        return resources.getString(StringResources.rate)
    }

    /**
     * Converts the zero-based index into the one-based number shown to users: index 0 is formatted
     * as 1 and index 2 as 3. Int.MAX_VALUE wraps to a negative number.
     */
    override fun invoiceIndex(index: Int): String {
        return resources.getString(StringResources.invoice_index, index + 1)
    }

    override fun delivery(): String {
        return resources.getString(StringResources.delivery)
    }

    override fun orderNumberShort(): String {
        return resources.getString(StringResources.order_number_short)
    }

    override fun bonus(): String {
        return resources.getString(StringResources.bonus)
    }

    override fun paymentMethod(): String {
        return resources.getString(StringResources.payment_method)
    }

    /**
     * Passes any id straight through; an id missing from the resources makes the lookup throw
     * Resources.NotFoundException.
     */
    override fun getString(resId: Int): String = resources.getString(resId)

    /**
     * Delegates instead of reading the resource again, so this title always shows the same text as
     * orderNumberShort.
     */
    override fun orderNumberTitle(): String = orderNumberShort()

    override fun paymentTitle(): String = paymentMethod()

    /**
     * Reads its id from R.string rather than StringResources, unlike the delegating titles around
     * it.
     */
    override fun defaultText(): String = resources.getString(R.string.order_default_text)

    override fun infoTitle(): String = resources.getString(StringResources.order_info)

    override fun infoFallbackTitle(): String = resources.getString(StringResources.more_info)

    /**
     * The bonus, delivery cost and discount titles each delegate to a label above, so changing
     * that label changes the title too.
     */
    override fun bonusTitle(): String = bonus()

    override fun deliveryCostTitle(): String = shippingPrice()

    override fun paymentCostTitle(): String = resources.getString(R.string.payment_cost_title)

    override fun discountTitle(): String = discountSum()

    override fun articlesTotalTitle(): String = resources.getString(R.string.articles_total_title)

    override fun surchargeTitle(): String = resources.getString(R.string.surcharge_title)

    /**
     * Returns only the resource id; the caller resolves it into text.
     */
    override fun getReviewInfo(): Int = R.string.review_info_title

    /**
     * Like getReviewInfo, returns an id rather than text.
     */
    override fun provide(): Int = R.string.rrp_info_title
}
