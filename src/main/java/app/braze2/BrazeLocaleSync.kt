/*
 * Pushes the language code of the configuration's first locale to the current Braze user each time
 * the configuration changes, running the update in a coroutine on the supplied scope; low-memory
 * callbacks do nothing.
 */
package app.braze2

import android.content.ComponentCallbacks
import android.content.res.Configuration
import com.braze.IBraze
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class BrazeLocaleSync(
    private val braze: IBraze,
    private val dispatcherScope: CoroutineScope
) : ComponentCallbacks {

    fun getPrimaryLocale(config: Configuration): Locale {
        return config.locales[0]
    }

    fun syncLanguage(configuration: Configuration) {
        dispatcherScope.launch {
            // When there is no current user, the safe call skips the update.
            braze.currentUser?.setLanguage(
                getPrimaryLocale(configuration).getLanguage()
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        syncLanguage(newConfig)
    }

    override fun onLowMemory() {}
}
