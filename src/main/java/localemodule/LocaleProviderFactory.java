/*
 * A static create method that builds a new LocaleProviderImpl over the given context on every
 * call.
 */
package localemodule;

import android.content.Context;
import dispatchers.DispatcherProvider;
import locale.LocaleProvider;
import locale.LocaleProviderImpl;

public final class LocaleProviderFactory {

    public static LocaleProvider create(Context contextHolder, DispatcherProvider dispatcher) {
        return new LocaleProviderImpl(contextHolder);
    }
}
