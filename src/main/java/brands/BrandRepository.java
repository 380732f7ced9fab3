package brands;

import network.ApiClient;

public final class BrandRepository {
    private final ApiClient apiClient;

    public BrandRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
