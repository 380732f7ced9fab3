/*
 * A final class with no members: it holds no state and offers no methods.
 */
package state;

public final class StateModule {
}
