/*
 * Fills the tracking consent screen's title, description and five buttons with translated text. It
 * makes one loadTranslatedText call per view, using the helper inherited from
 * TranslatedTextHelper.
 */
package app.translation

import app.gdpr.StringIds
import app.analytics.settings.AnalyticsSettingsContract
import app.tracking.databinding.FragmentTrackingAgreementBinding
import app.translation2.TranslationManager

internal class TrackingConsentController(
    service: TranslationManager,
    presenter: AnalyticsSettingsContract
) : TranslatedTextHelper(service, presenter) {

    /**
     * with(binding) lets the views be named directly. The function returns whatever the last
     * loadTranslatedText call returns. Both reject buttons are given the same string id.
     */
    suspend fun bindConsentScreen(
        binding: FragmentTrackingAgreementBinding,
        presenter: AnalyticsSettingsContract
    ) = with(binding) {
        loadTranslatedText(tvText, StringIds.tracking_description)
        loadTranslatedText(tvTitle, StringIds.we_use_tracking_tools_to_improve_your_experience)
        loadTranslatedText(btnManageAllPrefs, StringIds.manage_all_preferences)
        loadTranslatedText(btnRejectAllTracking, StringIds.reject_all_tracking)
        loadTranslatedText(btnAgreeAllTracking, StringIds.manage_agree_all_tracking)
        loadTranslatedText(btnAgreeAllTrackingAndSkip, StringIds.agree_all_tracking_n_skip)
        loadTranslatedText(btnRejectAllAndSkip, StringIds.reject_all_tracking)
    }
}
