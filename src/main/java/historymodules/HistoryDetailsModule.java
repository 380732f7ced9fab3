/*
 * An empty final class with only Java's implicit public constructor.
 */
package historymodules;

public final class HistoryDetailsModule {
}
