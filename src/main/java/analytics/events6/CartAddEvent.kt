/*
 * Turns one add-to-cart action into a payload for each kit: Firebase, Kmtx and Answers each get
 * their own event name, and any other kit gets the Facebook-style one. Every hook shares the
 * product read once from the action. The Kmtx hook also pulls list context from the action itself,
 * such as filters, block, search query and category overrides.
 */
package analytics.events6

import app.analytics7.CartAddAction
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import de.lanvivex.core.util.toInt
import analytics.dispatch.AnalyticsKit
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

class CartAddEvent(
    private val cartAddAction: CartAddAction
) : TrackingEventBase(), KitMapProvider {

    private val product = cartAddAction.product

    /**
     * Splits a "first%second" category string into two ids, using "0" for a missing part: "" gives
     * ("0","0"), "12" gives ("12","0"), "12%34" gives ("12","34"), and "12%34%56" drops the third
     * part.
     */
    private fun splitCategoryPair(raw: String): Pair<String, String> {
        if (raw.isEmpty()) return "0" to "0"
        val parts = raw.split("%")
        return if (parts.size == 1) parts[0] to "0" else parts[0] to parts[1]
    }

    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FirebaseProvider -> "add_to_cart"
            is KmtxProvider -> "product_add"
            is AnswersProvider -> "af_add_to_cart"
            else -> "fb_mobile_add_to_cart"
        }
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params.put("af_price", product.price)
        params.put("af_content_type", product.genericArticle)
        params.put("af_content_id", product.id)
        params.put("af_currency", product.currency.currencyCode)
        params.put("af_quantity", product.quantity)
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any>) {
        params.put("fb_content_id", product.id)
        params.put("fb_content_type", "product")
        params.put("fb_currency", product.currency.currencyCode)
        params.put("_valueToSum", product.price)
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params.put("items", toSingleItemList(product))
        params.put("currency", product.currency.currencyCode)
        // This is the line total rather than the unit price, e.g. quantity 3 at price 9.5 gives
        // 28.5.
        params.put("value", product.quantity * product.price)
        // main_item_id is written only for a non-null, non-empty id list, comma-joined, so [11,
        // 12] gives "11,12"; otherwise the key is absent.
        cartAddAction.product.mainProductIds
            ?.takeIf { ids -> ids.isNotEmpty() }
            ?.let { ids ->
                params.put("main_item_id", ids.joinToString(",") { it.toString() })
            }
    }

    /**
     * Builds a fresh map on each call. Only a Firebase kit with a non-null rrpPrice gets an entry,
     * stored as the text of its double value; every other kit gets an empty map.
     */
    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any> {
        return linkedMapOf<String, Any>().also { map ->
            (kit as? FirebaseProvider)?.let {
                cartAddAction.product.rrpPrice?.let { price ->
                    map["rrp_price"] = price.toDouble().toString()
                }
            }
        }
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        // These parsed values are fallbacks, used only where the action carries no categoryId or
        // subCategoryId of its own.
        val (firstCategory, secondCategory) = splitCategoryPair(cartAddAction.product.categoryIds)
        val filterActionsNonnull = cartAddAction.filterActions

        // A null filter list yields "" for all three strings. Types and positions cover every
        // action, but names skip empty ones. So types "brand" and "price", positions 1 and 3, and
        // names "X" and "" give "brand;price", "1;3" and "X".
        val type = filterActionsNonnull?.joinToString(";") { it.type } ?: ""
        val position = filterActionsNonnull?.map { it.position }?.joinToString(";") ?: ""
        val name = filterActionsNonnull?.filter { it.name.isNotEmpty() }?.joinToString(";") { it.name } ?: ""

        params.put("PRODUCT_CURRENCY", product.currency.currencyCode)
        params.put("product_id", product.id)
        params.put("PRODUCT_LIST_COUNT", cartAddAction.totalProductCount)
        params.put("PRODUCT_POS", product.position)
        params.put("PRODUCT_PRICE", product.price)
        params.put("PRODUCT_QTY", product.quantity)
        params.put("add_to_cart_is_heavy_cargo", product.isHeavyCargo.toInt())
        params.put("add_to_cart_is_pledge_product", product.isPledge.toInt())
        params.put("add_to_cart_category_id", cartAddAction.categoryId ?: firstCategory)
        params.put("add_to_cart_subcategory_id", cartAddAction.subCategoryId ?: secondCategory)
        params.put("add_to_cart_generic_id", product.genericArticleId)
        params.put("add_to_cart_search_request", cartAddAction.searchQuery.ifOrDefault { it.isNotEmpty() })
        params.put("add_to_cart_product_discount", product.discountAmount)
        params.put("add_to_cart_discount_percent", product.discount)
        params.put("add_to_cart_number", product.number)
        params.put("add_to_cart_gross_price", product.originPrice)
        params.put("add_to_cart_gross_price_eur", product.originPriceEUR)
        params.put("add_to_cart_pledge_sum", product.pledgeSum)
        params.put("add_to_cart_block", cartAddAction.fromBlock)
        params.put("add_to_cart_position", product.position)
        params.put("add_to_cart_filter_type", type.ifOrDefault { it.isNotEmpty() })
        params.put("add_to_cart_filter_position", position.ifOrDefault { it.isNotEmpty() })
        params.put("add_to_cart_filter_name", name.ifOrDefault { it.isNotEmpty() })

        // Same rule as main_item_id in the Firebase hook, written under the Kmtx key.
        cartAddAction.product.mainProductIds
            ?.takeIf { ids -> ids.isNotEmpty() }
            ?.let { ids ->
                params.put("data_main_product_id", ids.joinToString(",") { it.toString() })
            }

        // Here the rrp price is stored as a number, whereas getMap stores it as text.
        cartAddAction.product.rrpPrice?.let { price ->
            params.put("product_rrp_price", price.toDouble())
        }

        // seller_id is left out when null, while rrp_id and product_promotion_id are written
        // unconditionally.
        product.sellerId?.let { params.put("seller_id", it) }
        params.put("rrp_id", product.rrpId)
        params.put("product_promotion_id", product.promotionId)
    }
}
