/*
 * Supplies the GDPR consent pieces. provideGdprTranslations builds a map from string-resource ids
 * to translation keys. provideConsentDataSource combines that map with a TranslationInteractor
 * into a TranslationsLoader, returned as BaseRequest2. Separately, provideTrackingRepository wraps
 * a TyreSearchSource in an AnalyticsConsentUploader. Every method creates a new object on each
 * call, and none of them keeps state.
 */
package app.gdpr2

import analytics10.AnalyticsConsentUploader
import app.bridge2.TyreSearchSource
import app.gdpr.StringIds
import app.request.BaseRequest2
import app.translations.TranslationsLoader
import translation.TranslationInteractor

class GdprModule {
    
    /**
     * The declared return type is the selector interface, so callers see only
     * AnalyticServicesSelector even though the object is an uploader built on the search source.
     */
    fun provideTrackingRepository(
        repo: TyreSearchSource
    ): analytics10.AnalyticServicesSelector {
        return AnalyticsConsentUploader(repo)
    }
    
    /**
     * The translations argument is the map from provideGdprTranslations, and it must be supplied
     * by the caller.
     */
    fun provideConsentDataSource(
        interactor: TranslationInteractor,
        translations: Map<String, String>
    ): BaseRequest2 {
        return TranslationsLoader(interactor, translations)
    }

    /**
     * Keys are StringIds values turned into strings with toString, and values are translation keys
     * grouped by screen. manage_agree_all_tracking and tracking_description_privacy_policy each
     * appear twice. mapOf keeps the later pair for a repeated key, so those two ids map to
     * gdpr.manage.buttonAcceptAll and gdpr.manage.privacyPolicyTitle, and the map holds 18
     * entries, not 20.
     */
    fun provideGdprTranslations(): Map<String, String> {
        return mapOf(
            StringIds.we_use_tracking_tools_to_improve_your_experience.toString() to "gdpr.welcome.title",
            StringIds.tracking_description.toString() to "gdpr.welcome.text",
            StringIds.manage_agree_all_tracking.toString() to "gdpr.welcome.buttonAcceptAll",
            StringIds.agree_all_tracking_n_skip.toString() to "gdpr.welcome.buttonAcceptAllAndSkip",
            StringIds.manage_all_preferences.toString() to "gdpr.welcome.buttonManage",
            StringIds.reject_all_tracking.toString() to "gdpr.welcome.buttonReject",
            StringIds.tracking_description_privacy_policy.toString() to "gdpr.welcome.privacyPolicyTitle",
            StringIds.tracking_tools.toString() to "gdpr.manage.title",
            StringIds.analytic_preferences_description.toString() to "gdpr.manage.text",
            StringIds.manage_agree_all_tracking.toString() to "gdpr.manage.buttonAcceptAll",
            StringIds.allow_selected.toString() to "gdpr.manage.buttonAllowSelected",
            StringIds.tracking_description_privacy_policy.toString() to "gdpr.manage.privacyPolicyTitle",
            StringIds.appsflyerdispatcher_description.toString() to "gdpr.appsflyer",
            StringIds.firebasedispatcher_description.toString() to "gdpr.firebase",
            StringIds.facebookdispatcher_description.toString() to "gdpr.meta",
            StringIds.crashlyticsdispatcher_description.toString() to "gdpr.crashlytics",
            StringIds.googledispatcher_description.toString() to "gdpr.google",
            StringIds.huaweidispatcher_description.toString() to "gdpr.huawei",
            StringIds.brazedispatcher_description.toString() to "gdpr.braze",
            StringIds.pririmex_dispatcher_description.toString() to "gdpr.pririmex"
        )
    }
}
