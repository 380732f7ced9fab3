/*
 * A final class with an empty body, declaring no fields or methods.
 */
package tracking;

public final class TrackingStateModule {
}
