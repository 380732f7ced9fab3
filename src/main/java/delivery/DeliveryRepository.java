package delivery;

import app.api2.ApiService;

/**
 * The delivery repository as the fragment component hands it out (DeliveryInjector): a new one per call, over the
 * API service.
 */
public final class DeliveryRepository {
    private final ApiService apiService;

    public DeliveryRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
