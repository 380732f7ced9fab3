/*
 * Keeps the ApiClient it is constructed with in a final field.
 */
package account;

import app.api2.ApiClient;

public final class AccountUseCase {
    private final ApiClient apiClient;

    public AccountUseCase(ApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
