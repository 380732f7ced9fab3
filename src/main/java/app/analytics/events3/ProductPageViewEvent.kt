/*
 * Defines the product_page_view event. For every kit it adds the product page fields on top of the
 * base default parameters.
 */
package app.analytics.events3

import analytics.dispatch.AnalyticsKit
import app.analytics7.ProductPageViewAction
import lib.mapper.TrackingEventBase

class ProductPageViewEvent(val action: ProductPageViewAction) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return "product_page_view"
    }

    override fun addDefaultParams(kit: AnalyticsKit, params: MutableMap<String, Any?>) {
        // The base parameters are added first, so any key set below replaces a base value of the
        // same name.
        super.addDefaultParams(kit, params)
        params["product_id"] = action.productId
        // Null text fields become empty strings, so these keys are always present and never null.
        params["article_no"] = action.number.orEmpty()
        params["brand_name"] = action.brand.orEmpty()
        params["currency"] = action.currency.orEmpty()
        params["image_url"] = action.imageUrl.orEmpty()
        params["name"] = action.name.orEmpty()
        // A null price becomes an empty string, so this value is either a price or a string.
        params["price"] = action.price ?: ""
        params["project_alias"] = action.projectAlias
        params["lang"] = action.languageCode
    }

    companion object
}
