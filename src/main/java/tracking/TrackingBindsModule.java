/*
 * A final class with an empty body, with nothing of its own to call.
 */
package tracking;

public final class TrackingBindsModule {
}
