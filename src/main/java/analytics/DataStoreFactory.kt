/*
 * Makes a new AnalyticsStorage on the application on each call of provide.
 */
package analytics

import android.app.Application
import app.di.AnalyticsModule
import storage.AnalyticsStorage

object DataStoreFactory {
    @JvmStatic
    fun provide(module: AnalyticsModule, application: Application): AnalyticsStorage =
        AnalyticsStorage(application)
}
