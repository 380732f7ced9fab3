package localemodule;

import android.content.Context;
import dispatchers.DispatcherProvider;
import locale.LocaleProvider;

public final class LocaleProviderFactory {

    public static LocaleProvider create(Context contextHolder, DispatcherProvider dispatcher) {
        return new LocaleProvider(contextHolder, dispatcher);
    }
}
