/*
 * Implements OrderFinishResources, which declares nothing, so the class adds no state or
 * behaviour.
 */
package orderfinishresources;

public class OrderFinishResourcesImpl implements OrderFinishResources {
}
