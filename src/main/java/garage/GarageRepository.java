/*
 * Keeps the API client from its constructor and declares no methods.
 */
package garage;

import app.api2.ApiClient;

public final class GarageRepository {
    private final ApiClient apiClient;

    public GarageRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
