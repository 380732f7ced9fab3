/*
 * Declares no methods; CartAnalyticsImpl implements it and CartViewModel takes it.
 */
package cartanalytics;

public interface CartAnalytics {
}
