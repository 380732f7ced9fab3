/*
 * A final class without fields, constructors or methods of its own.
 */
package productlistmodules;

public final class TyreListModule {
}
