package app.viewmodel;

import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function1 {
    public final StackNavigator owner;
    public final NavigationOptions params;

    // The extras are not kept; the entry is navigated without them.
    public CallbackInvoker(StackNavigator owner, NavigationOptions params, StackNavigator.NavigationExtras extras) {
        this.owner = owner;
        this.params = params;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // p1 must be a BackStackEntry or the cast throws. The null third argument stands in for
        // the extras that are not stored.
        return StackNavigator.navigateEntry(this.owner, this.params, null, (BackStackEntry) p1);
    }
}
