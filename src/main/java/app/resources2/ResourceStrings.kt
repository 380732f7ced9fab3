package app.resources2

import android.content.res.Resources
import app.res.StringResources
import orderlabels.ResourcesProvider

/**
 * Maps each ResourcesProvider label to one string resource, read from the injected Resources each
 * time it is asked for.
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
     * index is zero-based but shown one-based, so index 0 formats as "1" and index 2 as "3".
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
}
