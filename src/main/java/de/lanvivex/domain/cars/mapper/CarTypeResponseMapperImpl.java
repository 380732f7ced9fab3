package de.lanvivex.domain.cars.mapper;

import unnamed.MapperRegistry;

public class CarTypeResponseMapperImpl implements CarTypeResponseMapper {

    /**
     * Looked up in MapperRegistry once for each instance, when the field initializer runs at
     * construction.
     */
    public final CarTypeMapper carTypeMapper = MapperRegistry.get(CarTypeMapper.class);

    public CarTypeResponseMapperImpl() {
    }

}
