/*
 * A final class with no members, so it cannot be subclassed.
 */
package routing;

public final class RoutingBindsModule {
}
