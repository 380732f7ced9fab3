/*
 * A final class whose body is empty; it stores no state.
 */
package modules;

public final class SharedStateModule {
}
