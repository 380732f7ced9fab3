/*
 * Lets a KitPolicy supply a map with nullable values per kit, empty by default.
 */
package kit

import analytics.dispatch.AnalyticsKit
import app.payment.kit.KitPolicy

interface KitMapProvider: KitPolicy {
    fun getMap(kit: AnalyticsKit): Map<String, Any?> = LinkedHashMap()
}
