/*
 * An empty final class: nothing is declared inside it.
 */
package productdi;

public final class ProductModule {
}
