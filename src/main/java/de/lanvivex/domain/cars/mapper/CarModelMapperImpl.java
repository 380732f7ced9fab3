/*
 * Implements CarModelMapper with only an empty constructor and no methods of its own.
 */
package de.lanvivex.domain.cars.mapper;

public class CarModelMapperImpl implements CarModelMapper {

    public CarModelMapperImpl() {
    }

}
