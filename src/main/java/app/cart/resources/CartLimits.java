/*
 * Holds one constant, maxItems, fixed at 26; because it is static final, compilers inline it into
 * callers, which then need recompiling when it changes.
 */
package app.cart.resources;

public abstract class CartLimits {
    public static final int maxItems = 26;
}
