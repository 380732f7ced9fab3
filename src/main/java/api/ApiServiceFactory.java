package api;

import network.ApiService;

public final class ApiServiceFactory {

    public static ApiService provide(Object value) {
        return new ApiService(value);
    }
}
