package catalog;

import network.ApiClient;

public final class CatalogUseCase {
    private final ApiClient apiClient;
    private final Object categoryRepository;

    public CatalogUseCase(ApiClient apiClient, Object categoryRepository) {
        this.apiClient = apiClient;
        this.categoryRepository = categoryRepository;
    }
}
