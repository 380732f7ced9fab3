/*
 * Keeps the CarModelMapper it is built with in a final field.
 */
package carrepositories;

import car.mapper.CarModelMapper;

public final class ModelRepository {
    private final CarModelMapper carModelMapper;

    public ModelRepository(CarModelMapper carModelMapper) {
        this.carModelMapper = carModelMapper;
    }
}
