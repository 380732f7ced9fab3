/*
 * Integer resource ids for the checkout await screen's per-payment-method messages and its
 * waiting-confirmation text, kept in public static fields that are not final.
 */
package app.payments2;

public abstract class AwaitStringIds {

    public static int checkout_await_message_blik = 2132017552;

    public static int checkout_await_message_zenlerio = 2132017553;

    public static int checkout_await_message_payto = 2132017554;

    public static int checkout_await_message_upi = 2132017555;

    public static int checkout_await_waiting_confirmation = 2132017556;
}
