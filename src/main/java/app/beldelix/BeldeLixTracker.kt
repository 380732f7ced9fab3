package app.beldelix

import io.LifecycleListener

/**
 * Tracker of the expert check (VIN) sheet.
 */
interface BeldeLixTracker : LifecycleListener {
    fun trackProductsCount(count: Int)
}
