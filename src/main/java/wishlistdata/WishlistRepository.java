/*
 * Holds the ApiClient given at construction in a final field.
 */
package wishlistdata;

import app.api2.ApiClient;

public final class WishlistRepository {
    private final ApiClient apiClient;

    public WishlistRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
