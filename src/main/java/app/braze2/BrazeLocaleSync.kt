package app.braze2

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.braze.IBraze
import java.util.Locale
import uj1.d
import uj1.n0_2

class BrazeLocaleSync(
    private val braze: IBraze,
    private val dispatcherScope: n0_2
) : ComponentCallbacks {

    fun getPrimaryLocale(config: Configuration): Locale {
        // Only the first, highest-priority locale counts; setLanguage gets just its language code,
        // e.g. "de" for de-DE.
        return config.locales[0]
    }

    fun syncLanguage(configuration: Configuration) {
        dispatcherScope.d {
            braze.currentUser?.setLanguage(
                getPrimaryLocale(configuration).getLanguage()
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        syncLanguage(newConfig)
    }

    /**
     * ComponentCallbacks requires this; low memory needs no action here.
     */
    override fun onLowMemory() {}
}
