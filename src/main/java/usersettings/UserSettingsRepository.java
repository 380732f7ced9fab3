/*
 * Keeps the ApiService it is built with in a final field.
 */
package usersettings;

import app.api2.ApiService;

public final class UserSettingsRepository {
    private final ApiService apiService;

    public UserSettingsRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
