/*
 * Starts performance metrics at app startup once Firebase is ready, and records in a process-wide
 * flag that this ran.
 */
package de.lanvivex.gmbh.startup

import android.content.Context
import androidx.startup.Initializer
import unnamed.PerformanceMetrics

class PerformanceMetricInitializer : Initializer<PerformanceMetricInitializer.StartupState> {

    class StartupState {
        init {
            initialized = true
        }

        companion object {
            /**
             * Becomes true when create builds a StartupState right after starting metrics; only
             * StartupState can set it.
             */
            var initialized: Boolean = false
                private set
        }
    }

    override fun create(context: Context): StartupState {
        PerformanceMetrics.start(context)
        return StartupState()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(FirebaseInitializer::class.java)
    }
}
