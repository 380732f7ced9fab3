/*
 * An empty final class with no fields, methods or state.
 */
package carstorage;

public final class CarStorage {
}
