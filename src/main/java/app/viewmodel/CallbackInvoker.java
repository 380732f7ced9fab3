package app.viewmodel;

import kotlin.jvm.functions.Function1;

public final class CallbackInvoker implements Function1 {
    public final StackNavigator owner;
    public final NavigationOptions params;
    private final StackNavigator.NavigationExtras extras;

    // The extras are kept and passed along when the entry is navigated.
    public CallbackInvoker(StackNavigator owner, NavigationOptions params, StackNavigator.NavigationExtras extras) {
        this.owner = owner;
        this.params = params;
        this.extras = extras;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // p1 must be a BackStackEntry or the cast throws. The third argument is the stored
        // extras.
        return StackNavigator.navigateEntry(this.owner, this.params, this.extras, (BackStackEntry) p1);
    }
}
