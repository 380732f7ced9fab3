/*
 * Lets a KitPolicy supply an Activity per kit, none by default.
 */
package kit

import analytics.dispatch.AnalyticsKit
import android.app.Activity
import app.payment.kit.KitPolicy

interface ActivityProvider : KitPolicy {
    fun getActivity(kit: AnalyticsKit): Activity? = null
}
