/*
 * Lets a KitPolicy supply a flag map per kit, empty by default.
 */
package kit

import analytics.dispatch.AnalyticsKit
import app.payment.kit.KitPolicy

interface KitFlagMapProvider: KitPolicy {
    fun getFlagMap(kit: AnalyticsKit): KitFlagMap = LinkedHashMap()
}
