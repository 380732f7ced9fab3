/*
 * Declares a final class with no members, so it holds no state or behaviour.
 */
package app.factory2;

public final class CartFactory {
}
