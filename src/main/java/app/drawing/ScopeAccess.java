/*
 * Holds typed keys for values kept in a Scope, plus static getters that read each value through
 * ScopeValues.get and cast it to the key's type.
 */
package app.drawing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image3.ScopeValues;
import app.image3.ScopeExtras.Key2;
import app.scope.Scope;

public abstract class ScopeAccess {
    /**
     * The priority key is built with -1 and the other three keys with null.
     */
    public static final Key2<Integer> PRIORITY_KEY = new Key2(-1);
    public static final Key2<Drawer> DRAWER_KEY = new Key2(null);
    public static final Key2<Function0<Unit>> ON_ATTACH_KEY = new Key2(null);
    public static final Key2<Function0<Unit>> ON_DETACH_KEY = new Key2(null);

    /**
     * The fetched value is cast to Number and unboxed, so a stored Integer comes back as a plain
     * int.
     */
    public static final int getPriority(@NotNull Scope scope) {
        return ((Number)ScopeValues.get(scope, PRIORITY_KEY)).intValue();
    }

    @Nullable
    public static final Function0<Unit> getOnAttach(@NotNull Scope scope) {
        return (Function0<Unit>)ScopeValues.get(scope, ON_ATTACH_KEY);
    }

    @Nullable
    public static final Function0<Unit> getOnDetach(@NotNull Scope scope) {
        return (Function0<Unit>)ScopeValues.get(scope, ON_DETACH_KEY);
    }

    @Nullable
    public static final Drawer getDrawer(@NotNull Scope scope) {
        // The stored value is only handed to a check; no drawer is returned.
        androidx.appcompat.widget.h_2.a(ScopeValues.get(scope, DRAWER_KEY));
        return null;
    }
}
