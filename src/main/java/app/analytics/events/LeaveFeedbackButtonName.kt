/*
 * Names the leave-feedback button event: the source's name for a KmtxProvider kit, otherwise
 * leaveFeedback_btn.
 */
package app.analytics.events

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

class LeaveFeedbackButtonName(source: EventNameValue?):EventNameProvider(source) {
    override fun getEventName(kit: AnalyticsKit) =
            if (kit is KmtxProvider) super.getEventName(kit) else "leaveFeedback_btn"
}
