/*
 * Declares no fields or methods and cannot be subclassed.
 */
package metrics;

public final class MetricsCollector {
}
