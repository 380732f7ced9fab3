/*
 * At app startup, fetches settings and analytics services through a Hilt entry point, then checks
 * on a background coroutine whether trophies are active before wiring anything into the activity
 * lifecycle. The same lazily created scope runs that check and is passed to the manager, so the
 * manager's work shares it.
 */
package de.lanvivex.trophy.event

import analytics5.AnalyticsController
import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import dispatchers.DefaultDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.lifecycle.ext2.CoroutineScopeHolder
import session.trophies.TrophiesSettingsFetcher
import trophy.TrophyMessageManager

/**
 * Registers [TrophyMessageManager] as activity lifecycle callbacks once trophies are enabled.
 */
class TrophyInitializer : Initializer<Unit> {
    private val source: CoroutineScopeHolder by lazy { CoroutineScopeHolder() }
    /**
     * Created on first use from the holder; Dispatchers.Default keeps the settings fetch off the
     * main thread.
     */
    private val scope: CoroutineScope by lazy { source.createScope(Dispatchers.Default) }

    override fun create(context: Context) {
        initialize(context)
    }

    override fun dependencies() = emptyList<Class<out Initializer<*>>>()

    /**
     * Public, so it can run outside App Startup; each call launches another check and may register
     * another manager.
     */
    fun initialize(context: Context) {
        val app =
            context.applicationContext as Application
        val deps =
            dagger.hilt.android.EntryPointAccessors.fromApplication(context, TrophyDependencies::class.java)
        val settingsRepository = deps.prefs
        val analyticsController = deps.eventTracker
        scope.launch {
            if (settingsRepository.fetchTrophiesActive()) {
                app.registerActivityLifecycleCallbacks(
                    TrophyMessageManager(
                        analyticsController,
                        context.applicationContext,
                        DefaultDispatcherProvider(),
                        scope
                    )
                )
            }
        }
    }

    interface TrophyDependencies {
        val prefs : TrophiesSettingsFetcher
        val eventTracker : AnalyticsController
    }
}
