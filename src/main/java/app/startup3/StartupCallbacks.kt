/*
 * Runs every startup initializer with the application on each handleActivity call, not only the
 * first. On a configuration change it sets the default locale, prefetches language data and
 * resends a stored push token. The two configuration tasks run in separate launchSafely blocks.
 * Preferences are created lazily from an InjectedStorageHolder.
 */
package app.startup3

import android.app.Activity
import android.content.res.Configuration
import app.language2.LanguagePrefetcher
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.InjectedStorageHolder
import de.lanvivex.core.db.PreferenceStore
import de.lanvivex.core.models.api.request.language.PrefetchLanguageRequest
import de.lanvivex.core.models.api.request.push.PushTokenRequestBuilder
import de.lanvivex.core.util.launchSafely
import lifecycle.LifecycleCallbacksAdapter
import push.PushTokenSync
import java.util.Locale

class StartupCallbacks(
    private vararg val initializers: StartupInitializer,
) : LifecycleCallbacksAdapter() {

    /**
     * Lazy, so the storage holder is created only on the first configuration change that reaches
     * the token check.
     */
    private val prefs = lazy { createPrefs() }

    private fun getPrefs(): PreferenceStore {
        return prefs.value
    }

    override fun handleActivity(activity: Activity) {
        super.handleActivity(activity)
        initializers.forEach {
            it.initialize(activity.application)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        launchSafely {
            // The first locale of the new configuration becomes the default before the prefetch
            // request is built in the same block.
            Locale.setDefault(newConfig.locales[0])
            LanguagePrefetcher().prefetchLanguage(
                request = PrefetchLanguageRequest(),
                commandType = CommandHandler.CommandType.GET,
            )
        }
        // Re-sends the stored push token unless it was removed
        launchSafely {
            // Nothing is sent when no token is stored.
            getPrefs().getToken()?.let { token ->
                if (!getPrefs().isTokenRemoved()) {
                    PushTokenSync().syncToken(
                        request = PushTokenRequestBuilder()
                            .token(token)
                            .build(),
                        commandType = CommandHandler.CommandType.UPDATE,
                    )
                }
            }
        }
    }

    private companion object {
        fun createPrefs(): PreferenceStore =
            InjectedStorageHolder().pref
    }
}
