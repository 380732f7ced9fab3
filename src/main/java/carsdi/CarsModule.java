/*
 * An empty final class with no fields, methods or state.
 */
package carsdi;

public final class CarsModule {
}
