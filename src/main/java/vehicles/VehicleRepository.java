/*
 * Holds the ApiService handed to its constructor in a final field.
 */
package vehicles;

import app.api2.ApiService;

public final class VehicleRepository {
    private final ApiService apiService;

    public VehicleRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
