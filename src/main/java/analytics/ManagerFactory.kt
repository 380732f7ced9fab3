package analytics

import analytics5.AnalyticsController
import android.app.Application
import app.analytics.huawei.HuaweiAnalyticsDispatcher
import app.analytics17.AppsFlyerAnalytics
import app.analytics18.FirebaseDispatcher
import app.braze2.BrazeDispatcher
import app.crashlytics.CrashlyticsDispatcher
import app.di.AnalyticsModule
import app.facebook.FacebookDispatcher
import de.lanvivex.gmbh.R
import storage.AnalyticsStorage

/**
 * Builds the analytics hub on the settings store with its dispatchers.
 * Each dispatcher starts off; AnalyticsController.initialize starts those the settings allow.
 * Firebase comes first: the hub takes its application context from the first dispatcher.
 */
object ManagerFactory {
    @JvmStatic
    fun provide(module: AnalyticsModule, application: Application, storage: AnalyticsStorage): AnalyticsController =
        AnalyticsController(
            storage,
            listOf(
                FirebaseDispatcher(context = application),
                AppsFlyerAnalytics(context = application),
                FacebookDispatcher(false, application, application.getString(R.string.facebook_app_id), application.getString(R.string.facebook_client_token)),
                CrashlyticsDispatcher(false, application),
                HuaweiAnalyticsDispatcher(false, application),
                BrazeDispatcher(false, application),
            ),
        )
}
