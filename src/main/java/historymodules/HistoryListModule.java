/*
 * An empty final class that has no fields, methods or declared constructor.
 */
package historymodules;

public final class HistoryListModule {
}
