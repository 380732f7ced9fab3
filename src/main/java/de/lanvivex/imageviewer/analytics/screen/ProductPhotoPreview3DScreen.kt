package de.lanvivex.imageviewer.analytics.screen

import unnamed.AnalyticsKit
import unnamed.AnalyticsScreen

class ProductPhotoPreview3DScreen : AnalyticsScreen() {
    /**
     * The analytics title for the 360-degree product photo screen.
     */
    override fun screenTitle(kit: AnalyticsKit) = "Product 360"
}
