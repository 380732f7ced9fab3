package subscriptiondata;

import network.ApiService;

public final class SubscriptionRepository {
    private final ApiService apiService;

    public SubscriptionRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
