/*
 * Declares an empty final class that has no fields and no methods.
 */
package storage;

public final class StorageModule {
}
