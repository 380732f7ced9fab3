/*
 * Wraps the cart worker factory in a new wm.a_2 on every call.
 */
package workerbindings;

import cart.CartWorkerFactory;

public final class CartWorkerBinding {

    public static wm.a_2 create(CartWorkerFactory cartWorkerFactory) {
        return new wm.a_2(cartWorkerFactory);
    }
}
