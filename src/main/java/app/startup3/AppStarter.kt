/*
 * Registers one StartupCallbacks instance, built from the given initializers (by default an
 * OpenedEventTracker using core), as both the activity lifecycle and component callbacks of the
 * application.
 */
package app.startup3

import android.app.Application
import de.lanvivex.core.ApiRequestFactory

class AppStarter(
    private val core: ApiRequestFactory,
    private vararg val initializers: StartupInitializer = arrayOf(
        OpenedEventTracker(core),
    ),
) {

    fun start(application: Application) {
        application.apply {
            StartupCallbacks(*initializers).let { callbacks ->
                registerActivityLifecycleCallbacks(callbacks)
                registerComponentCallbacks(callbacks)
            }
        }
    }
}
