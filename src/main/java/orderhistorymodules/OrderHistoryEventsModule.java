/*
 * An empty final class; it declares no fields, constructors or methods.
 */
package orderhistorymodules;

public final class OrderHistoryEventsModule {
}
