/*
 * Sits over a CarLocalSource, which is kept in a final field and set once.
 */
package carstorage;

public final class CarRepositoryProvider {
    private final CarLocalSource carLocalSource;

    public CarRepositoryProvider(CarLocalSource carLocalSource) {
        this.carLocalSource = carLocalSource;
    }
}
