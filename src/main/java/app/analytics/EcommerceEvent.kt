package app.analytics

import kit.KitMetadataProvider

/**
 * An ecommerce event (a product list shown, as ViewItemListEvent): each kit gets the wrapped
 * event's name and parameters, and only the kits the wrapped event allows get it.
 */
class EcommerceEvent(private val event: KitMetadataProvider) : KitMetadataProvider by event
