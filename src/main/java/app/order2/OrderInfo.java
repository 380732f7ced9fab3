/*
 * Declares accessors for a string order id and a paylink id whose Long type allows null.
 */
package app.order2;

public interface OrderInfo {

    String getOrderId();
    Long getPaylinkId();
}
