/*
 * Keeps the ApiService passed to its constructor in a final field.
 */
package orders;

import app.api2.ApiService;

public final class OrderRepository {
    private final ApiService apiService;

    public OrderRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
