/*
 * Translates the analytics preferences screen. Two button labels are set first, then the tracking
 * tools title is loaded as plain text. The per-tool descriptions are then converted into
 * presenter-ready annotated strings, and the title and descriptions go to the presenter together
 * through showTranslations.
 */
package app.translation

import de.lanvivex.domain.system.data.AnnotatedStringUI
import app.gdpr.StringIds
import app.tracking.databinding.AnalyticPreferencesBinding
import renbetra.ConsentPresenter
import app.translation2.TranslationManager

class TrackingSettingsController(service: TranslationManager, presenter: ConsentPresenter) :
    TranslatedTextHelper(service, presenter) {
    suspend fun bindSettingsScreen(
        binding: AnalyticPreferencesBinding,
        presenter: ConsentPresenter
    ) {
        loadTranslatedText(binding.btnAllowSelected, StringIds.allow_selected)
        loadTranslatedText(binding.btnAgreeAllTracking, StringIds.manage_agree_all_tracking)

        // Only the plain text of the title is kept, so its annotations are dropped. A null at any
        // step of the chain makes trackingTitle null, and it is still passed to showTranslations.
        val trackingTitle =
            translationService
                .loadLanguage(StringIds.tracking_tools.toString())
                ?.parseAnnotatedString()
                ?.text

        val annotatedStringMap = buildAnnotatedMap(presenter)
        presenter.showTranslations(annotatedStringMap, trackingTitle)
    }

    // Loads the descriptions of the tracking tools and converts them to annotated strings
    suspend fun buildAnnotatedMap(presenter: ConsentPresenter): Map<String, AnnotatedStringUI?> =
        translationService
            .loadCachedTranslations(
                setOf(
                    StringIds.analytic_preferences_description.toString(),
                    StringIds.appsflyerdispatcher_description.toString(),
                    StringIds.firebasedispatcher_description.toString(),
                    StringIds.facebookdispatcher_description.toString(),
                    StringIds.crashlyticsdispatcher_description.toString(),
                    StringIds.googledispatcher_description.toString(),
                    StringIds.huaweidispatcher_description.toString(),
                    StringIds.brazedispatcher_description.toString(),
                    StringIds.pririmex_dispatcher_description.toString(),
                )
            )
            .mapValues { mapEntry ->
                mapEntry.value
                    ?.parseAnnotatedString()
                    ?.toAnnotatedStringUI(presenter)
            }
}
