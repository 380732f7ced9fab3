/*
 * Copies five layout resource ids from R.layout into static fields, set once at class
 * initialisation; the fields are not final, so other code may reassign them.
 */
package app.gdpr;

public abstract class LayoutIds {
    public static int fragment_tracking_agreement = R.layout.fragment_tracking_agreement;
    public static int row_analytic_service_switcher = R.layout.row_analytic_service_switcher;
    public static int row_analytic_services_header = R.layout.row_analytic_services_header;
    public static int fragment_analytic_preferences = R.layout.fragment_analytic_preferences;
    public static int activity_gdpr = R.layout.activity_gdpr;
}
