/*
 * Builds and runs the handlers for startup intents. Every app task handles each intent, while
 * among the gates only the first one that accepts the intent handles it. Both lists are built
 * lazily on first use and then reused. App tasks get a cart facade from the Hilt entry point at
 * that time.
 */
package startup

import analytics.dispatch.BaseAnalyticsHub
import android.app.Application
import android.content.Context
import android.content.Intent
import app.intent.handlers.DeepLinkIntentHandler
import app.intent.handlers.PushIntentHandler
import app.intent.handlers.StartupGate
import app.intent.handlers.StartupIntentHandler
import dagger.hilt.android.EntryPointAccessors
import app.di.StartupEntryPoint

class StartupInitializer(
    app: Application,
    analytics: BaseAnalyticsHub
) {

    private val appStartTasks = lazy { createAppTasks(app, analytics) }
    private val initTasks = lazy { createInitTasks(analytics) }

    private fun createInitTasks(
        analytics: BaseAnalyticsHub
    ): List<StartupGate> {
        return listOf(
            DeepLinkIntentHandler(analytics),
            PushIntentHandler(analytics)
        )
    }

    private fun createAppTasks(
        app: Application,
        analytics: BaseAnalyticsHub
    ): List<StartupIntentHandler> {
        val facade = EntryPointAccessors.fromApplication(app, StartupEntryPoint::class.java).cartDataFacade()
        return listOf(
            StartupIntentHandler(analytics, facade)
        )
    }

    fun getInitTasks(): List<StartupGate> {
        return initTasks.value
    }

    fun getAppTasks(): List<StartupIntentHandler> {
        return appStartTasks.value
    }

    suspend fun dispatchStartup(intent: Intent, context: Context) {
        // App tasks run in list order before any gate is checked. If no gate accepts the intent,
        // nothing more happens.
        getAppTasks().forEach { it.handle(intent, context) }

        getInitTasks().firstOrNull { it.canHandle(intent) }?.handle(intent, context)
    }

}
