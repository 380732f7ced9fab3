/*
 * An empty final class with no fields, methods or state.
 */
package categoriesdi;

public final class CategoriesModule {
}
