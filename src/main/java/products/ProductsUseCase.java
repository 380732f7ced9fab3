/*
 * Holds the ApiClient it is built with and declares no methods.
 */
package products;

import app.api2.ApiClient;

public final class ProductsUseCase {
    private final ApiClient apiClient;

    public ProductsUseCase(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
