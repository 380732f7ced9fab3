/*
 * Holds an ApiClient and a category repository typed as Object, so any value passes the compiler
 * for the latter.
 */
package catalog;

import app.api2.ApiClient;

public final class CatalogUseCase {
    private final ApiClient apiClient;
    private final Object categoryRepository;

    public CatalogUseCase(ApiClient apiClient, Object categoryRepository) {
        this.apiClient = apiClient;
        this.categoryRepository = categoryRepository;
    }
}
