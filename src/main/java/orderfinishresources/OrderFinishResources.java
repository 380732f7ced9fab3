/*
 * An interface declaring no methods; OrderFinishResourcesImpl implements it in this program.
 */
package orderfinishresources;

public interface OrderFinishResources {
}
