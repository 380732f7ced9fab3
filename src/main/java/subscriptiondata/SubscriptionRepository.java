/*
 * Holds one ApiService, set once in the constructor, as its only state.
 */
package subscriptiondata;

import app.api2.ApiService;

public final class SubscriptionRepository {
    private final ApiService apiService;

    public SubscriptionRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
