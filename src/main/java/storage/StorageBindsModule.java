/*
 * A final class with no members, so it carries neither state nor behaviour.
 */
package storage;

public final class StorageBindsModule {
}
