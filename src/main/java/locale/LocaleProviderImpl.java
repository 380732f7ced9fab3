package locale;

import android.content.Context;
import android.os.LocaleList;
import java.util.Locale;

/**
 * The locale the app's resources are shown in: the first of the configuration's locales.
 */
public final class LocaleProviderImpl implements LocaleProvider {

    private final Context context;

    public LocaleProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public Locale getLocale() {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }
}
