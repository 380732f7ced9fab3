/*
 * Declares no fields or methods, so an instance holds no state.
 */
package repository;

public final class RepositoryModule {
}
