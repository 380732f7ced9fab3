/*
 * Keeps the CarManufacturerMapper it is built with in a final field and declares no other members.
 */
package carrepositories;

import car.mapper.CarManufacturerMapper;

public final class ManufacturerRepository {
    private final CarManufacturerMapper carManufacturerMapper;

    public ManufacturerRepository(CarManufacturerMapper carManufacturerMapper) {
        this.carManufacturerMapper = carManufacturerMapper;
    }
}
