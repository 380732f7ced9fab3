package aboutdata;

import network.ApiService;

public final class AboutRepository {
    private final ApiService apiService;

    public AboutRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
