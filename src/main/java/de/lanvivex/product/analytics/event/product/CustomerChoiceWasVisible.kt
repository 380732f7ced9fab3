/*
 * Defines the analytics event for the customer-choice block becoming visible. It has a fixed event
 * name and a View / Choice_customers category-action pair, and it adds constructor values as
 * numbered custom dimensions to the map from CustomDimensionsEvent.
 */
package de.lanvivex.product.analytics.event.product

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.CustomDimensionsEvent
import unnamed.ScreenKit
import unnamed.CategoryActionKit

class CustomerChoiceWasVisible(
    private val optionalId: Long?,
    private val brandId: String,
    private val dimension8: Long,
    private val dimension9: Long,
    private val genericsId: String,
    private val dimension11: Long
) : BaseCustomEvent(), CustomDimensionsEvent {

    override fun getEventName(kit: ScreenKit): String {
        return "CUSTOMER_CHOICE_VISIBLE"
    }

    override fun onCategoryActionKit(kit: CategoryActionKit, params: MutableMap<String, Any>) {
        params["category"] = "View"
        params["action"] = "Choice_customers"
    }

    override fun getCustomDimensions(kit: ScreenKit): MutableMap<Any, Any> {
        // apply writes into the map that CustomDimensionsEvent returns and hands back that same
        // map, so its default entries are kept.
        return super<CustomDimensionsEvent>.getCustomDimensions(kit).apply {
            this[8] = dimension8
            this[9] = dimension9
            this[10] = genericsId
            this[11] = dimension11
            // A null optionalId writes nothing to key 15, so any value the default map already
            // holds there stays in place.
            optionalId?.let {
                this[15] = it
            }
            this[16] = brandId

        }
    }
}
