package usersettings;

import network.ApiService;

public final class UserSettingsRepository {
    private final ApiService apiService;

    public UserSettingsRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
