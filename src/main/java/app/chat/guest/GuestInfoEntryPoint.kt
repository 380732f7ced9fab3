/*
 * Gives the guest-info presenter the SubscriptionManager2 it uses to subscribe e-mails to price
 * alerts.
 */
package app.chat.guest

import app.subscribe3.SubscriptionManager2

internal interface GuestInfoEntryPoint {

    fun getNavigator(): SubscriptionManager2

}
