/*
 * A final class with no members; it can only be instantiated or referenced.
 */
package catalogmodules;

public final class CatalogModule {
}
