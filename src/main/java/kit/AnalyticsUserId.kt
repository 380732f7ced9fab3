package kit

import analytics.dispatch.AnalyticsKit
import app.payment.kit.KitPolicy

/**
 * An event carrying the user id each kit is to be told.
 */
interface AnalyticsUserId : KitPolicy {
    fun getUserId(kit: AnalyticsKit): String
}
