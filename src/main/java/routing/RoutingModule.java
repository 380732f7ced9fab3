/*
 * A final class without any members that cannot be subclassed.
 */
package routing;

public final class RoutingModule {
}
