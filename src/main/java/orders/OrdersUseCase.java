/*
 * Keeps the ApiClient given to its constructor as a final field.
 */
package orders;

import app.api2.ApiClient;

public final class OrdersUseCase {
    private final ApiClient apiClient;

    public OrdersUseCase(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
