package renbetra

import android.os.Bundle
import app.analytics.preferences.Navigator
import de.lanvivex.domain.analytics.preferences.data.AnalyticServicesSelectionUI
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import de.lanvivex.domain.system.data.AnnotatedStringUI

/**
 * The tracking preferences screen's choices. A link in the screen's text opens its route like
 * onNavigate.
 */
interface ConsentPresenter : Navigator {
    fun onDismiss()
    fun onSelectionConfirmed(selection: AnalyticServicesSelectionUI)
    fun onNavigate(alias: String, bundle: Bundle)
    fun buildListItems(): List<AnalyticsPreferencesListItem>
    fun showTranslations(serviceDescriptions: Map<String, AnnotatedStringUI?>, alias: String?)

    override fun navigate(alias: String, bundle: Bundle) = onNavigate(alias, bundle)
}
