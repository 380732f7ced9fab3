package storage

import analytics5.TrackerSettings
import android.content.Context

/**
 * The analytics hub's settings store (opt-out and flags in the tracker_settings store), one per
 * component: DataStoreFactory makes it, ManagerFactory hands it to the AnalyticsController.
 */
class AnalyticsStorage(context: Context) : TrackerSettings(context)
