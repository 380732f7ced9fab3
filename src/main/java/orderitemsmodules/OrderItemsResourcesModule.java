/*
 * An empty final class that declares no fields, constructors or methods.
 */
package orderitemsmodules;

public final class OrderItemsResourcesModule {
}
