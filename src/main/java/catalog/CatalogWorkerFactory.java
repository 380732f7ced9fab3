/*
 * Declares an empty final class: no fields or methods, only Java's implicit default constructor.
 */
package catalog;

public final class CatalogWorkerFactory {
}
