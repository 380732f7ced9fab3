/*
 * Reports that a product list was viewed. Only Firebase receives the list items, its name and the
 * category and parent ids as dimensions.
 */
package de.lanvivex.product.analytics.event.product

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.DimensionsProvider
import unnamed.FirebaseKit
import unnamed.Kit
import unnamed.Product

class ProductListViewEvent(
    private val products: ArrayList<Product>,
    private val categoryId: Int,
    private val parentId: Long
) : BaseCustomEvent(), DimensionsProvider {
    override fun eventName(kit: Kit): String {
        // Both branches give "view_item_list", so every kit gets that name.
        return if (kit is FirebaseKit) "view_item_list" else "view_item_list"
    }

    override fun dimensions(kit: Kit): MutableMap<Any, Any> {
        return super<DimensionsProvider>.dimensions(kit).apply {
            // Non-Firebase kits keep only the default dimensions.
            if (kit is FirebaseKit) {
                put("category_id", categoryId)
                put("parent_id", parentId)
            }
        }
    }

    override fun addSocialParams(kit: FirebaseKit, params: MutableMap<String, Any>) {
        // The list name is read from the Firebase kit, not from this event.
        params["item_list_name"] = kit.listName()
        params["items"] = products
    }

    companion object
}
