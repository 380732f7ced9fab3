/*
 * Supplies one fixed analytics screen name, whatever kit asks for it.
 */
package de.lanvivex.imageviewer.analytics.screen

import analytics.dispatch.AnalyticsKit
import unnamed.AnalyticsScreen

class ProductPhotoPreview3DScreen : AnalyticsScreen() {
    override fun getScreenName(kit: AnalyticsKit) = "Product 360"
}
