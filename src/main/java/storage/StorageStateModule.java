/*
 * A final class that declares nothing: no fields, constructors or methods.
 */
package storage;

public final class StorageStateModule {
}
