/*
 * Keeps the ApiService passed to its constructor in a final field.
 */
package notifications;

import app.api2.ApiService;

public final class NotificationsRepository {
    private final ApiService apiService;

    public NotificationsRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
