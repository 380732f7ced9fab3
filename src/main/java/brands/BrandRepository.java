/*
 * Stores the ApiClient passed to the constructor in a final field.
 */
package brands;

import app.api2.ApiClient;

public final class BrandRepository {
    private final ApiClient apiClient;

    public BrandRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
