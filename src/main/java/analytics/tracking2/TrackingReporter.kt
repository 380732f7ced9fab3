/*
 * Sends one fixed analytics event per Refreshable call: refresh tracks a new
 * CustomParamsSubmission and trackConfirm a new MerchantCardScreen.
 */
package analytics.tracking2

import analytics5.AnalyticsController
import app.survey.CustomParamsSubmission
import merchantcard.MerchantCardScreen

class TrackingReporter(
    private val analytics: AnalyticsController
) : Refreshable
{


    override fun refresh() {
        analytics.track(CustomParamsSubmission())
    }

    override fun trackConfirm() {
        analytics.track(MerchantCardScreen())
    }
}
