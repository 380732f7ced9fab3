/*
 * Requires each implementing KitPolicy to give a name for every kit.
 */
package kit

import analytics.dispatch.AnalyticsKit
import app.payment.kit.KitPolicy

interface KitNameProvider: KitPolicy {
    fun getName(kit: AnalyticsKit): String
}
