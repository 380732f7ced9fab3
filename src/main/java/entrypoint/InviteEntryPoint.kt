/*
 * Declares five accessors, one per dependency type; each call returns that object from the graph,
 * so a reader fetches only what it needs when it needs it.
 */
package entrypoint

import app.account.delete.UserProfileInteractor
import app.subscribe3.SubscriptionManager2
import app.ui.state.ModeController
import dispatchers.DispatcherProvider
import notifications.NotificationCenterMediator

/** The objects InviteSharePresenter reads from the graph. */
interface InviteEntryPoint {
    fun userProfileInteractor(): UserProfileInteractor
    fun modeController(): ModeController
    fun dispatcherProvider(): DispatcherProvider
    fun subscriptionManager(): SubscriptionManager2
    fun notificationCenterMediator(): NotificationCenterMediator
}
