/*
 * Carries a subscription manager and user profile interactor given at construction and exposes
 * them through InteractorProvider.
 */
package app.subscription

import app.account.delete.UserProfileInteractor
import app.subscribe3.SubscriptionManager2

internal class InteractorBundle(
    override val subscribeInteractor: SubscriptionManager2,
    override val customerInteractor: UserProfileInteractor
) : InteractorProvider
