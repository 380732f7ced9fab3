/*
 * Analytics contract that declares no methods; RrpInfoAnalyticsImpl implements it.
 */
package aboutanalytics;

public interface RrpInfoAnalytics {
}
