/*
 * A final class that declares no fields, methods or nested types.
 */
package tracking;

public final class AnalyticsModule {
}
