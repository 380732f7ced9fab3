/*
 * Declares read-only access to a user profile interactor and a subscription manager.
 */
package app.subscription

import app.account.delete.UserProfileInteractor
import app.subscribe3.SubscriptionManager2

interface InteractorProvider {

    val customerInteractor: UserProfileInteractor

    val subscribeInteractor: SubscriptionManager2
}
