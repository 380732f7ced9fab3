package usercars;

import app.core.adapter.AddressDaoBase;
import car.mapper.CarMapper;

public final class UserCarSourceBase {
    private final AddressDaoBase coreApi;
    private final CarMapper carMapper;

    public UserCarSourceBase(AddressDaoBase coreApi, CarMapper carMapper) {
        this.coreApi = coreApi;
        this.carMapper = carMapper;
    }
}
