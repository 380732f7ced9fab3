/*
 * Declares no methods; CartDeliveryInfoImpl implements it.
 */
package cartdelivery;

public interface CartDeliveryInfo {
}
