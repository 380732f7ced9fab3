package usercars;

import app.core.adapter.AddressDaoBase;
import carstorage.CarRepositoryProvider;

public final class UserCarSource {
    private final AddressDaoBase coreApi;
    private final CarRepositoryProvider carRepository;

    public UserCarSource(AddressDaoBase coreApi, CarRepositoryProvider carRepository) {
        this.coreApi = coreApi;
        this.carRepository = carRepository;
    }
}
