/*
 * Keeps the ApiService it is constructed with in a final field.
 */
package aboutdata;

import app.api2.ApiService;

public final class AboutRepository {
    private final ApiService apiService;

    public AboutRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
