/*
 * Names the by-car selector event for each kit and leaves all parameters to TyresSelectorTracker.
 * Kits other than KmtxProvider and Firebase get an empty name.
 */
package tyres.selector.analytics

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import app.analytics18.FirebaseProvider
import tyres.selector.action.TyresSelectorAction

class TyresSelectorByCarTracker(action: TyresSelectorAction) : TyresSelectorTracker(action) {
    override fun eventName(kit: AnalyticsKit): String {
        return when (kit) {
            is KmtxProvider -> "tyres_selector_car"
            is FirebaseProvider -> "tyres_selector_by_car"
            else -> ""
        }
    }
}
