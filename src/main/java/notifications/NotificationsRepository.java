package notifications;

import network.ApiService;

public final class NotificationsRepository {
    private final ApiService apiService;

    public NotificationsRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
