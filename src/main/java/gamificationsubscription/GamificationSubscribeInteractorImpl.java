/*
 * Stores an auth-state provider and a subscription manager from its constructor in final fields;
 * it declares no methods, so neither collaborator is read anywhere in this class.
 */
package gamificationsubscription;

import authstate.AuthStateProvider;
import subscriptionmanagement.SubscriptionManager;

public class GamificationSubscribeInteractorImpl implements GamificationSubscribeInteractor {
    private final AuthStateProvider getAuthStateProvider;
    private final SubscriptionManager getSubscriptionManager;

    public GamificationSubscribeInteractorImpl(AuthStateProvider getAuthStateProvider, SubscriptionManager getSubscriptionManager) {
        this.getAuthStateProvider = getAuthStateProvider;
        this.getSubscriptionManager = getSubscriptionManager;
    }
}
