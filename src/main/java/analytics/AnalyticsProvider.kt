/*
 * Builds the AnalyticsController. DataStoreFactory makes the storage first, and ManagerFactory
 * then receives the module, the application and that storage.
 */
package analytics

import analytics5.AnalyticsController
import android.app.Application
import app.di.AnalyticsModule

object AnalyticsProvider {
    @JvmStatic
    fun provide(module: AnalyticsModule, application: Application): AnalyticsController =
        ManagerFactory.provide(module, application, DataStoreFactory.provide(module, application))
}
