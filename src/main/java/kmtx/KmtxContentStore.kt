/*
 * Holds two SyncSender keys, registers both with SyncManager when the object is first used, and
 * then dispatches String values under them; failures are logged, not thrown.
 */
package kmtx

import app.sync.SyncManager
import app.sync.SyncSender
import com.newrelic.agent.android.instrumentation.LogInstrumentation

internal object KmtxContentStore {
    private val appIdKey = object : SyncSender {
        override fun getKey(): String {
            return "app_id"
        }
    }

    private val basketLogKey = object : SyncSender {
        override fun getKey(): String {
            return "basketlogkey"
        }
    }

    /**
     * Registration runs once, before the first store call can dispatch.
     */
    init {
        SyncManager.notifySender(appIdKey)
        SyncManager.notifySender(basketLogKey)
    }

    fun storeAppId(value: String?) {
        // A null value is passed on to dispatch as is; any exception is caught and logged under
        // the tag.
        kotlin.runCatching {
            appIdKey.dispatch(value, String::class)
        }.onFailure {
            LogInstrumentation.e("KmtxContentResolver", it.toString())
        }
    }

    fun storeBasketLogKey(value: String?) {
        kotlin.runCatching {
            basketLogKey.dispatch(value, String::class)
        }.onFailure {
            LogInstrumentation.e("KmtxContentResolver", it.toString())
        }
    }
}
