/*
 * Implements CarManufacturerMapper with only an empty constructor and no methods of its own.
 */
package de.lanvivex.domain.cars.mapper;

public class CarManufacturerMapperImpl implements CarManufacturerMapper {

    public CarManufacturerMapperImpl() {
    }

}
