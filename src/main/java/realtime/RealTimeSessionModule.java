/*
 * Declares no fields or methods, so an instance holds no state.
 */
package realtime;

public final class RealTimeSessionModule {
}
