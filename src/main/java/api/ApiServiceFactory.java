package api;

import app.api2.ApiService;

public final class ApiServiceFactory {

    public static ApiService provide(Object value) {
        return new ApiService(value);
    }
}
