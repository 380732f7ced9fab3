/*
 * Keeps its CarTypeMapper in a final field, set once.
 */
package carrepositories;

import car.mapper.CarTypeMapper;

public final class TypeRepository {
    private final CarTypeMapper carTypeMapper;

    public TypeRepository(CarTypeMapper carTypeMapper) {
        this.carTypeMapper = carTypeMapper;
    }
}
