/*
 * An interface that declares no methods, so implementing it requires nothing.
 */
package historylistanalytics;

public interface HistoryListAnalytics {
}
