package cart;

import app.api2.ApiClient;

/**
 * The cart's repository as the fragment component hands it out (CartPresenterInjector): a new one per call, over the
 * API client.
 */
public final class CartRepository {
    private final ApiClient apiClient;

    public CartRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
