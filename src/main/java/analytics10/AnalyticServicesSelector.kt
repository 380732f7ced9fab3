package analytics10

import de.lanvivex.domain.analytics.preferences.data.AnalyticSelectionUploaded
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI

interface AnalyticServicesSelector {
    /**
     * Uploads the user's choice; null when the upload did not succeed.
     */
    suspend fun selectServices(analyticServicesSelectionUI: AnalyticServicesSelectionUI): AnalyticSelectionUploaded?
}
