/*
 * Creates a new NotNullProperty, returned as a ReadWriteDelegate, on each call to createDelegate.
 */
package app.delegate;

import org.jetbrains.annotations.NotNull;

public final class DelegateFactory {

    @NotNull
    public static final DelegateFactory instance = new DelegateFactory();

    public final ReadWriteDelegate createDelegate() {
        return new NotNullProperty();
    }
}
