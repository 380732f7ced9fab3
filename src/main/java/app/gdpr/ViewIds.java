/*
 * Copies view ids from R.id into static int fields for the GDPR screens, read once at class
 * initialisation. Each name matches its R.id entry one to one, and several also appear as suffixes
 * of the layout-and-view entries in StringIds.
 */
package app.gdpr;

public abstract class ViewIds {
    public static int svAgreement = R.id.svAgreement;
    public static int llButtonPanel = R.id.llButtonPanel;
    public static int btnAgreeAllTracking = R.id.btnAgreeAllTracking;
    public static int dividerOfTvAgreeAllTrackingAndSkip = R.id.dividerOfTvAgreeAllTrackingAndSkip;
    public static int btnAgreeAllTrackingAndSkip = R.id.btnAgreeAllTrackingAndSkip;
    public static int btnManageAllPrefs = R.id.btnManageAllPrefs;
    public static int btnRejectAllTracking = R.id.btnRejectAllTracking;
    public static int btnRejectAllAndSkip = R.id.btnRejectAllAndSkip;
    public static int pvPreloaderGdpr = R.id.pvPreloaderGdpr;
    public static int tvAnalyticName = R.id.tvAnalyticName;
    public static int tvAnalyticDescription = R.id.tvAnalyticDescription;
    public static int rvPreferences = R.id.rvPreferences;
    public static int btnAllowSelected = R.id.btnAllowSelected;
    public static int sEnabled = R.id.sEnabled;
    /**
     * The gdpr_items_ ids form their own group of seven, one suffix each, with pririmex listed
     * first here but last in StringIds.
     */
    public static int gdpr_items_pririmex = R.id.gdpr_items_pririmex;
    public static int gdpr_items_firebase = R.id.gdpr_items_firebase;
    public static int gdpr_items_braze = R.id.gdpr_items_braze;
    public static int gdpr_items_appsflyer = R.id.gdpr_items_appsflyer;
    public static int gdpr_items_facebook = R.id.gdpr_items_facebook;
    public static int gdpr_items_crashlytics = R.id.gdpr_items_crashlytics;
    public static int gdpr_items_huawei = R.id.gdpr_items_huawei;
}
