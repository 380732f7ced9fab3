/*
 * Describes one product click as an analytics event that reports differently to each analytics
 * kit. getEventName picks a per-kit event name, and each add*Params method fills the given map for
 * one kit type. AnswersProvider gets content type, id and price. FacebookProvider gets content
 * type, a string id, currency code and total. KmtxProvider gets a full catalogue click record that
 * includes optional category and parent ids and an optional main-product list. All values come
 * from the ProductItemAction and the two ids given at construction.
 */
package app.tracking.product

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import de.lanvivex.tracker.action.ProductItemAction
import app.facebook.FacebookProvider
import kit.KitMapProvider
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

class ProductClickTracker(
    private val product: ProductItemAction,
    private val categoryId: Int?,
    private val parentId: Int?
) : TrackingEventBase(),
    KitMapProvider {

    @Suppress("MagicNumber")
    override fun getEventName(analyticsKit: AnalyticsKit): String {
        // Any kit that is neither Facebook nor Kmtx gets the generic click event name.
        return when (analyticsKit) {
            is FacebookProvider -> "fb_mobile_content_view"
            is KmtxProvider -> "product_card_click"
            else -> "click_product"
        }
    }

    /**
     * Here the product id goes in with its own type, whereas the Facebook params convert it to a
     * string.
     */
    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        with(params) {
            put("af_content_type", "article")
            put("af_content_id", product.id)
            put("af_price", product.price)
        }
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any>) {
        with(params) {
            put("fb_content_type", "product")
            put("fb_content_id", product.id.toString())
            put("fb_currency", product.currency.currencyCode)
            put("total", product.price)
        }
    }

    /**
     * The event name is repeated inside the params, so for Kmtx it is always product_card_click.
     */
    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"
        // A null category or parent id leaves its key out of the map rather than storing null.
        categoryId?.let { params["category_id"] = it }
        parentId?.let { params["parent_id"] = it }
        params["generic_id"] = product.genericArticleId
        params["id"] = product.id
        params["price"] = product.price
        params["qty"] = product.quantity
        params["stars_qty"] = product.starsQty
        params["review_qty"] = product.reviewQty
        params["block_name"] = product.fromBlock
        // Products without a seller id are reported with DEFAULT_SELLER_ID.
        params["seller_id"] = product.sellerId ?: DEFAULT_SELLER_ID

        // The key is added only for a non-empty list, joined with commas and no spaces, for
        // example ids 12 and 34 give "12,34".
        if (product.mainProductIds.isNullOrEmpty().not()) {
            val mainProductIds =
                product.mainProductIds?.joinToString(",") { it.toString() } ?: "n/a"
            params["data_main_product_id"] = mainProductIds
        }
    }

    companion object {
        private const val DEFAULT_SELLER_ID = "485"
    }
}
