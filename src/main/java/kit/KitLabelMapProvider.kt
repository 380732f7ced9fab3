/*
 * Lets a KitPolicy supply a mutable label map per kit, empty by default.
 */
package kit

import analytics.dispatch.AnalyticsKit
import app.payment.kit.KitPolicy

interface KitLabelMapProvider: KitPolicy {
    fun getLabelMap(kit: AnalyticsKit): MutableMap<String, Any> = LinkedHashMap()
}
