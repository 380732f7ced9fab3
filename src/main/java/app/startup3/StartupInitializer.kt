package app.startup3

import android.app.Application

/** One piece of work that StartupCallbacks runs for each created activity. */
interface StartupInitializer {
    fun initialize(application: Application)
}
