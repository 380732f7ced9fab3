package wishlistdata;

import network.ApiClient;

public final class WishlistRepository {
    private final ApiClient apiClient;

    public WishlistRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
