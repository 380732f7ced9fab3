package de.lanvivex.domain.cars.mapper;

import unnamed.MapperRegistry;

public class CarModelResponseMapperImpl implements CarModelResponseMapper {

    /**
     * Looked up in MapperRegistry once for each instance, when the field initializer runs at
     * construction.
     */
    public final CarModelMapper carModelMapper = MapperRegistry.get(CarModelMapper.class);

    public CarModelResponseMapperImpl() {
    }

}
