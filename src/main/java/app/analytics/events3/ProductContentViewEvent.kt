/*
 * Reports a product content view from one ProductShortItem and gives each kit its own name and
 * parameters. The Answers kit gets af_content_view, Firebase gets view_item, and any other kit
 * gets an empty name. Firebase also gets id, brand and optional category keys added to the shared
 * map. Firebase chat parameters are filled from the nested productItem, while the Answers cart
 * parameters use the ProductShortItem's own top-level fields.
 */
package app.analytics.events3

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import kit.KitMapProvider
import lib.mapper.TrackingEventBase
import product.ProductShortItem

class ProductContentViewEvent(val productContentViewAction: ProductShortItem) : TrackingEventBase(), KitMapProvider {
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is AnswersProvider -> "af_content_view"
            is FirebaseProvider -> "view_item"
            else -> ""
        }
    }

    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any?> {
        // Copies the KitMapProvider map into a new mutable map, so that the keys added below do
        // not write into the source map.
        val map = super<KitMapProvider>.getMap(kit).toMutableMap()
        if (kit is FirebaseProvider) {
            map["item_id"] = productContentViewAction.productItem.id
            map["brand_id"] = productContentViewAction.productItem.brandId
            // zero means no category / parent is known
            if (productContentViewAction.categoryId != 0) {
                map["category_id"] = productContentViewAction.categoryId
            }
            map["generic_id"] = productContentViewAction.productItem.genericArticleId
            if (productContentViewAction.parentId != 0) {
                map["parent_id"] = productContentViewAction.parentId
            }
        }
        return map
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["currency"] = productContentViewAction.productItem.currency.currencyCode
        params["items"] = mapProductToItems(productContentViewAction.productItem)
        // The value is the line total. For example, a price of 10 and a quantity of 3 gives 30.
        params["value"] = productContentViewAction.productItem.price * productContentViewAction.productItem.quantity
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any?>) {
        // These fields come from the ProductShortItem itself, not from productItem, so they can
        // differ from the Firebase values above.
        params["af_price"] = productContentViewAction.price
        params["af_content_id"] = productContentViewAction.productId
        params["af_content_type"] = productContentViewAction.generic
        params["af_currency"] = productContentViewAction.currency
    }
}
