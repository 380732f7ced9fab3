/*
 * Sends the user's analytics service choices to the repository as a GDPR consent request. The
 * request carries the device model and one setting per service flag. The first result from
 * observe() is read, and an AnalyticSelectionUploaded echoing the choice is returned only when
 * successValue() is non-null; otherwise the result is null.
 */
package analytics10

import android.os.Build
import app.bridge2.TyreSearchSource
import app.data.mapping.successValue
import de.lanvivex.core.models.api.request.analyticsConfig.GdprConsentRequest
import de.lanvivex.core.models.api.request.analyticsConfig.GdprConsentRequestBuilder
import de.lanvivex.domain.analytics.preferences.data.AnalyticSelectionUploaded
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import kotlinx.coroutines.flow.firstOrNull

class AnalyticsConsentUploader(private val repository: TyreSearchSource) :
    AnalyticServicesSelector {

    override suspend fun selectServices(
        userChoice: AnalyticServicesSelectionUI
    ): AnalyticSelectionUploaded? {
        val gdprConsentRequest = GdprConsentRequestBuilder()
            .deviceName(Build.MODEL)
            .storeCountry("")
            .analytics(buildAnalyticsSettings(userChoice))
            .build()

        // A null from firstOrNull() falls through to a null return below.
        val apiResult = repository.observe(gdprConsentRequest).firstOrNull()

        // The returned object wraps the caller's userChoice; the success value itself is only
        // checked for null and then dropped.
        return apiResult?.successValue()
            ?.let { AnalyticSelectionUploaded(userChoice) }
    }

    private fun buildAnalyticsSettings(
        userChoice: AnalyticServicesSelectionUI
    ): List<GdprConsentRequest.AnalyticsSetting> {
        // Each map entry becomes one AnalyticsSetting, in the map's iteration order; an empty map
        // yields an empty settings list.
        return userChoice.serviceNameFlags.entries
            .map { (serviceName, value) ->
                GdprConsentRequest.AnalyticsSetting(
                    serviceName,
                    value
                )
            }
    }
}
