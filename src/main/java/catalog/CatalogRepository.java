package catalog;

import network.ApiService;

public final class CatalogRepository {
    private final ApiService apiService;

    public CatalogRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
