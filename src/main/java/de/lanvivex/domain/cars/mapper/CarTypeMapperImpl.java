/*
 * Implements CarTypeMapper with only an empty constructor and no methods of its own.
 */
package de.lanvivex.domain.cars.mapper;

public class CarTypeMapperImpl implements CarTypeMapper {

    public CarTypeMapperImpl() {
    }

}
