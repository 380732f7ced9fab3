package orders;

import network.ApiClient;

public final class OrdersUseCase {
    private final ApiClient apiClient;

    public OrdersUseCase(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
