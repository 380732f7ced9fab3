/*
 * An empty final class declaring no fields or methods.
 */
package orders;

public final class CartUseCaseModule {
}
