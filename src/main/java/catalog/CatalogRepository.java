/*
 * Keeps an ApiService in a final field set at construction.
 */
package catalog;

import app.api2.ApiService;

public final class CatalogRepository {
    private final ApiService apiService;

    public CatalogRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
