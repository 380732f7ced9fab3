/*
 * An empty final class with no fields or methods, so it carries no state.
 */
package orderfinishmodules;

public final class OrderFinishModule {
}
