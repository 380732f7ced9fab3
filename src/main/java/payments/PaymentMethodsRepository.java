/*
 * Holds the constructor's ApiClient in one final field and nothing more.
 */
package payments;

import app.api2.ApiClient;

public final class PaymentMethodsRepository {
    private final ApiClient apiClient;

    public PaymentMethodsRepository(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
