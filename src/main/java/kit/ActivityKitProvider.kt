/*
 * Returns the single Activity given at construction for every kit.
 */
package kit

import analytics.dispatch.AnalyticsKit
import android.app.Activity

class ActivityKitProvider(
    private val activity: Activity
) : ActivityProvider {
    override fun getActivity(kit: AnalyticsKit): Activity? = activity
}
