/*
 * Turns one add-to-cart action into analytics payloads. It picks an event name for each analytics
 * provider type and fills a provider-specific parameter map from the action's product. Each
 * add*Params override writes only into the map it is given, and getMap adds one extra value for
 * Firebase. The product is read once into a field that the four add*Params overrides use, though a
 * few values are read again through cartAddAction.product.
 */
package app.cart.tracking

import de.lanvivex.core.util.toInt
import de.lanvivex.analytics.events.model.FilterAction
import app.analytics7.CartAddAction
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import analytics.dispatch.AnalyticsKit
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

class CartAddTracker(
    private val cartAddAction: CartAddAction
) : TrackingEventBase(), KitMapProvider {

    internal val product = cartAddAction.product

    /**
     * The checks run in order, so a kit matching several provider types gets the first matching
     * name. Any other kit, including a FacebookProvider, falls through to the fb_mobile name.
     */
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> "add_to_cart"
            is KmtxProvider -> "product_add"
            is AnswersProvider -> "af_add_to_cart"
            else -> "fb_mobile_add_to_cart"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params["af_price"] = product.price
        params["af_content_type"] = product.genericArticle
        params["af_content_id"] = product.id
        params["af_currency"] = product.currency.currencyCode
        params["af_quantity"] = product.quantity
    }

    /**
     * Facebook's _valueToSum is the unit price alone, not multiplied by quantity, unlike the
     * Firebase value below.
     */
    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any>) {
        params["fb_content_id"] = product.id
        params["fb_content_type"] = "product"
        params["fb_currency"] = product.currency.currencyCode
        params["_valueToSum"] = product.price
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["items"] = toSingleItemList(product)
        params["currency"] = product.currency.currencyCode
        // The value is the line total: for example, quantity 2 at price 10 gives 20.
        params["value"] = product.quantity * product.price

        // Main product ids, if any
        val mainProductIds = cartAddAction.product.mainProductIds
        // A null or empty list adds no key; otherwise the ids are joined with commas, so [5, 7]
        // becomes "5,7".
        if (!mainProductIds.isNullOrEmpty()) {
            params["main_item_id"] = mainProductIds.joinToString(",") { it.toString() }
        }

        // Gallery count
        cartAddAction.productItemGalleryCount?.let { count ->
            params["product_gallery_count"] = count.toString()
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // These category ids are used only as fallbacks when the action carries no category or
        // subcategory id of its own.
        val (defaultCategory, defaultSubCategory) = splitCategoryIds(cartAddAction.product.categoryIds)

        // Only FilterAction entries count, and a null list leaves all three strings empty. Type
        // and position keep one slot for each filter, so an empty position still leaves a
        // separator, while names drop empty labels: labels "A", "" and "B" give "A;B".
        val allFilters = cartAddAction.filterActions?.filterIsInstance<FilterAction>()
        val filterType = allFilters?.joinToString(";") { it.action }.orEmpty()
        val filterPosition = allFilters?.joinToString(";") { it.position.orEmpty() }.orEmpty()
        val filterName = allFilters
            ?.filter { it.label.isNotEmpty() }
            ?.joinToString(";") { it.label }
            .orEmpty()

        params["PRODUCT_CURRENCY"] = product.currency.currencyCode
        params["product_id"] = product.id
        params["PRODUCT_LIST_COUNT"] = cartAddAction.totalProductCount
        params["PRODUCT_POS"] = product.position
        params["PRODUCT_PRICE"] = product.price
        params["PRODUCT_QTY"] = product.quantity

        // The booleans are sent as integers through toInt.
        params["add_to_cart_is_heavy_cargo"] = product.isHeavyCargo.toInt()
        params["add_to_cart_is_pledge_product"] = product.isPledge.toInt()
        params["add_to_cart_category_id"] = cartAddAction.categoryId ?: defaultCategory
        params["add_to_cart_subcategory_id"] = cartAddAction.subCategoryId ?: defaultSubCategory
        params["add_to_cart_generic_id"] = product.genericArticleId
        params["add_to_cart_search_request"] = cartAddAction.searchQuery.ifOrDefault { it.isNotEmpty() }
        params["add_to_cart_product_discount"] = product.discountAmount
        params["add_to_cart_discount_percent"] = product.discount
        params["add_to_cart_number"] = product.number
        params["add_to_cart_gross_price"] = product.originPrice
        params["add_to_cart_gross_price_eur"] = product.originPriceEUR
        params["add_to_cart_pledge_sum"] = product.pledgeSum
        params["add_to_cart_block"] = cartAddAction.fromBlock
        params["add_to_cart_position"] = product.position
        params["add_to_cart_filter_type"] = filterType.ifOrDefault { it.isNotEmpty() }
        params["add_to_cart_filter_position"] = filterPosition.ifOrDefault { it.isNotEmpty() }
        params["add_to_cart_filter_name"] = filterName.ifOrDefault { it.isNotEmpty() }

        // Main product ids, if any
        val mainProductIds = cartAddAction.product.mainProductIds
        if (!mainProductIds.isNullOrEmpty()) {
            params["data_main_product_id"] = mainProductIds.joinToString(",") { it.toString() }
        }

        // The rrp price and the seller id get keys only when they are non-null, whereas rrp_id and
        // the promotion id are always written.
        cartAddAction.product.rrpPrice?.let { params["product_rrp_price"] = it }
        product.sellerId?.let { params["seller_id"] = it }
        params["rrp_id"] = product.rrpId
        params["product_promotion_id"] = product.promotionId
    }

    /**
     * Only a Firebase kit receives an entry, the rrp price converted to a string; every other kit
     * gets an empty map.
     */
    override fun getMap(kit: AnalyticsKit): Map<String, Any> {
        val map = mutableMapOf<String, Any>()

        when (kit) {
            is FirebaseProvider -> {
                cartAddAction.product.rrpPrice?.let { map["rrp_price"] = it.toString() }
            }
        }

        return map
    }

    /**
     * Takes the first two percent-separated parts and uses "0" for any missing part: "" gives
     * ("0","0"), "12" gives ("12","0"), and "12%34%56" gives ("12","34").
     */
    private fun splitCategoryIds(categories: String): Pair<String, String> {
        if (categories.isEmpty()) {
            return Pair("0", "0")
        }
        val split = categories.split("%")
        if (split.size == 1) {
            return Pair(split[0], "0")
        }
        return Pair(split[0], split[1])
    }
}
