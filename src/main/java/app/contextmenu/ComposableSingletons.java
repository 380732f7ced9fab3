/*
 * Creates the three dropdown composable lambdas once, when the class is initialised. Each wraps
 * one body singleton under the same key that body uses for tracing, and passes false as the second
 * argument. The fields are non-final statics, so they can be reassigned.
 */
package app.contextmenu;

import functions.ComposableFunction5;

import compose.lambda.ComposableLambdaKt;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The first instance has no getter, so callers read this static field directly.
     */
    public static ComposableFunction5 contextMenuDropdownFirst = ComposableLambdaKt.composableLambdaInstance(129995601, false, ComposableDropdownFirstLambda.INSTANCE);
    public static ComposableFunction5 contextMenuDropdownSecond = ComposableLambdaKt.composableLambdaInstance(636288403, false, ComposableDropdownSecondLambda.INSTANCE);
    public static ComposableFunction5 contextMenuDropdownThird = ComposableLambdaKt.composableLambdaInstance(-1357803046, false, ComposableDropdownThirdLambda.INSTANCE);

    public final ComposableFunction5 getContextMenuDropdownSecond() {
        return contextMenuDropdownSecond;
    }

    public final ComposableFunction5 getContextMenuDropdownThird() {
        return contextMenuDropdownThird;
    }
}
