/*
 * A method-less interface; OrderReturnTrackingImpl implements it over an AnalyticsController.
 */
package orderreturn;

public interface OrderReturnTracking {
}
