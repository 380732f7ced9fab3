/*
 * Keeps the CarStorage it is built with in a final field.
 */
package carstorage;

public final class CarLocalSource {
    private final CarStorage carStorage;

    public CarLocalSource(CarStorage carStorage) {
        this.carStorage = carStorage;
    }
}
