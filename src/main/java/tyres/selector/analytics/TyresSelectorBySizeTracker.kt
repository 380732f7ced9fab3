/*
 * Names the by-size selector event for each kit, while TyresSelectorTracker fills in the
 * parameters. Any other kit gets an empty event name.
 */
package tyres.selector.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.analytics18.FirebaseProvider
import tyres.selector.action.TyresSelectorAction

class TyresSelectorBySizeTracker(action: TyresSelectorAction) : TyresSelectorTracker(action) {
    override fun eventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "tyres_selector_size"
            is FirebaseProvider -> "tyres_selector_by_size"
            else -> ""
        }
    }
}
