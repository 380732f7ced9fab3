/*
 * Implements CarTypeResponseMapper with no methods of its own. It holds a CarTypeMapper taken from
 * ServiceLocator when each instance is built.
 */
package de.lanvivex.domain.cars.mapper;

import locator.ServiceLocator;

public class CarTypeResponseMapperImpl implements CarTypeResponseMapper {

    public final CarTypeMapper carTypeMapper = ServiceLocator.get(CarTypeMapper.class);

    public CarTypeResponseMapperImpl() {
    }

}
