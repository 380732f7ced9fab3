package utils

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

/** The first locale of the context's configuration, or the default locale when it has none. */
fun getCurrentLocale(context: Context): Locale =
    ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: Locale.getDefault()
