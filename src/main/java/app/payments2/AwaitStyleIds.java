/*
 * Integer style ids for the await screen and its waiting-confirmation text view.
 */
package app.payments2;

public abstract class AwaitStyleIds {

    public static int AdyenCheckout_Await = 2132082709;

    public static int AdyenCheckout_Await_WaitingConfirmationTextView = 2132082710;
}
