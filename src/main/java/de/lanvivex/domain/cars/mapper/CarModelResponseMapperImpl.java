/*
 * Implements CarModelResponseMapper with no methods of its own. It holds a CarModelMapper taken
 * from ServiceLocator when each instance is built.
 */
package de.lanvivex.domain.cars.mapper;

import locator.ServiceLocator;

public class CarModelResponseMapperImpl implements CarModelResponseMapper {

    public final CarModelMapper carModelMapper = ServiceLocator.get(CarModelMapper.class);

    public CarModelResponseMapperImpl() {
    }

}
