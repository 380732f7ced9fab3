/*
 * Copies string resource ids from R.string into static int fields, so the GDPR screens can refer
 * to them through one class. The values are read once when the class initialises, and because the
 * fields are not final, a later write would change what every reader sees. The entries fall into
 * three groups: screen texts, dispatcher name and description pairs, and strings named after a
 * layout and one of its views.
 */
package app.gdpr;

public abstract class StringIds {
    /**
     * The first group holds the consent screen texts and button labels; each field has the same
     * name as its resource, so a renamed resource breaks compilation here until this line is
     * updated.
     */
    public static int we_use_tracking_tools_to_improve_your_experience = R.string.we_use_tracking_tools_to_improve_your_experience;
    public static int tracking_description = R.string.tracking_description;
    public static int agree_all_tracking_n_skip = R.string.agree_all_tracking_n_skip;
    public static int manage_all_preferences = R.string.manage_all_preferences;
    public static int reject_all_tracking = R.string.reject_all_tracking;
    public static int manage_agree_all_tracking = R.string.manage_agree_all_tracking;
    public static int tracking_tools = R.string.tracking_tools;
    /**
     * These two entries join the row_analytic_service_switcher layout name to one of its view
     * names, the same pattern as the fragment_ and row_ entries further down.
     */
    public static int row_analytic_service_switcher_tvAnalyticName = R.string.row_analytic_service_switcher_tvAnalyticName;
    public static int row_analytic_service_switcher_tvAnalyticDescription = R.string.row_analytic_service_switcher_tvAnalyticDescription;
    /**
     * Each dispatcher here has a name string followed by a _description string with the same
     * prefix.
     */
    public static int firebasedispatcher = R.string.firebasedispatcher;
    public static int firebasedispatcher_description = R.string.firebasedispatcher_description;
    public static int brazedispatcher = R.string.brazedispatcher;
    public static int brazedispatcher_description = R.string.brazedispatcher_description;
    public static int appsflyerdispatcher = R.string.appsflyerdispatcher;
    public static int appsflyerdispatcher_description = R.string.appsflyerdispatcher_description;
    public static int facebookdispatcher = R.string.facebookdispatcher;
    public static int facebookdispatcher_description = R.string.facebookdispatcher_description;
    public static int huaweidispatcher = R.string.huaweidispatcher;
    public static int huaweidispatcher_description = R.string.huaweidispatcher_description;
    public static int googledispatcher = R.string.googledispatcher;
    public static int googledispatcher_description = R.string.googledispatcher_description;
    public static int crashlyticsdispatcher = R.string.crashlyticsdispatcher;
    public static int crashlyticsdispatcher_description = R.string.crashlyticsdispatcher_description;
    /**
     * General strings for the preferences screen sit between the dispatcher pairs and the
     * layout-and-view entries.
     */
    public static int analytic_preferences_description = R.string.analytic_preferences_description;
    public static int allow_selected = R.string.allow_selected;
    public static int consent_screen_title = R.string.consent_screen_title;
    public static int consent_screen_subtitle = R.string.consent_screen_subtitle;
    public static int tracking_description_privacy_policy = R.string.tracking_description_privacy_policy;
    /**
     * From here most names are a layout name, an underscore, then a view id, such as
     * fragment_tracking_agreement plus svAgreement, which ViewIds also holds.
     */
    public static int fragment_tracking_agreement_svAgreement = R.string.fragment_tracking_agreement_svAgreement;
    public static int fragment_tracking_agreement_llButtonPanel = R.string.fragment_tracking_agreement_llButtonPanel;
    public static int fragment_tracking_agreement_btnAgreeAllTracking = R.string.fragment_tracking_agreement_btnAgreeAllTracking;
    public static int fragment_tracking_agreement_dividerOfTvAgreeAllTrackingAndSkip = R.string.fragment_tracking_agreement_dividerOfTvAgreeAllTrackingAndSkip;
    public static int fragment_tracking_agreement_btnAgreeAllTrackingAndSkip = R.string.fragment_tracking_agreement_btnAgreeAllTrackingAndSkip;
    public static int fragment_tracking_agreement_btnManageAllPrefs = R.string.fragment_tracking_agreement_btnManageAllPrefs;
    public static int fragment_tracking_agreement_btnRejectAllTracking = R.string.fragment_tracking_agreement_btnRejectAllTracking;
    public static int fragment_tracking_agreement_pvPreloaderGdpr = R.string.fragment_tracking_agreement_pvPreloaderGdpr;
    public static int fragment_tracking_agreement_tvTitle = R.string.fragment_tracking_agreement_tvTitle;
    public static int fragment_tracking_agreement_tvText = R.string.fragment_tracking_agreement_tvText;
    public static int row_analytic_services_header_tvText = R.string.row_analytic_services_header_tvText;
    public static int fragment_analytic_preferences_llRoot = R.string.fragment_analytic_preferences_llRoot;
    public static int fragment_analytic_preferences_rvPreferences = R.string.fragment_analytic_preferences_rvPreferences;
    public static int fragment_analytic_preferences_pvPreloaderGdpr = R.string.fragment_analytic_preferences_pvPreloaderGdpr;
    public static int fragment_analytic_preferences_llButtonPanel = R.string.fragment_analytic_preferences_llButtonPanel;
    public static int fragment_analytic_preferences_btnAllowSelected = R.string.fragment_analytic_preferences_btnAllowSelected;
    public static int fragment_analytic_preferences_btnAgreeAllTracking = R.string.fragment_analytic_preferences_btnAgreeAllTracking;
    public static int row_analytic_service_switcher_sEnabled = R.string.row_analytic_service_switcher_sEnabled;
    public static int activity_gdpr_coordinator = R.string.activity_gdpr_coordinator;
    /**
     * data_save_success does not follow the layout-and-view pattern of its neighbours.
     */
    public static int data_save_success = R.string.data_save_success;
    /**
     * pririmex_dispatcher uses an underscore, unlike the other dispatcher names, so look it up by
     * its exact name.
     */
    public static int pririmex_dispatcher = R.string.pririmex_dispatcher;
    /**
     * The matching description entry keeps the same underscore form in its name.
     */
    public static int pririmex_dispatcher_description = R.string.pririmex_dispatcher_description;
}
