/*
 * Forwards analytics events to the HMS HiAnalytics SDK, with the HuaweiConfig singleton as storage
 * for resolving names and flags. flush() creates the SDK instance in a coroutine. Until that
 * coroutine has run, every handler's SDK call is skipped. Content-view events are sent with an
 * empty Bundle. Custom events carry their flags converted into a Bundle. Timed events set the user
 * id from the flag map's string form.
 */
package app.analytics.huawei

import android.app.Application
import android.os.Bundle
import analytics.dispatch.AnalyticsKit
import analytics.dispatch.ContextAgent
import app.dispatch2.DispatcherOverrides
import app.dispatch2.EventMapperImpl
import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance
import com.huawei.hms.analytics.HiAnalyticsTools
import kit.ActivityProvider
import kit.KitFlagMapProvider
import kit.KitLabelMapProvider
import kit.KitMetadataProvider
import kit.KitNameProvider
import kotlinx.coroutines.launch

class HuaweiAnalyticsDispatcher(
    private var enabled: Boolean,
    override val context: Application
) : ContextAgent {

    /**
     * Null until the coroutine launched by flush assigns it; every handler reaches it through a
     * safe call, so events handled earlier send nothing to the SDK.
     */
    private var analyticsInstance: HiAnalyticsInstance? = null

    override val kitName = "HuaweiDispatcher"
    override val storage: AnalyticsKit = HuaweiConfig.instance
    private val dispatchers: DispatcherOverrides = EventMapperImpl()

    override fun flush() {
        super.flush()
        // Runs on the dispatcher from EventMapperImpl's blockingDispatcher, so flush returns
        // before the instance is assigned.
        scope.launch(dispatchers.blockingDispatcher()) {
            analyticsInstance = HiAnalytics.getInstance(context)
                .also { it.setAnalyticsEnabled(true) }
        }
    }

    override fun setTracking(tracking: Boolean) {
        HiAnalyticsTools.enableLog()
    }

    override suspend fun handleContentViewEvent(event: KitNameProvider) {
        super.handleContentViewEvent(event)
        analyticsInstance?.onEvent(
            event.getName(storage),
            Bundle()
        )
    }

    override suspend fun handleCustomEvent(event: KitMetadataProvider) {
        super.handleCustomEvent(event)
        analyticsInstance?.onEvent(
            event.getEventName(storage),
            event.toBundle()
        )
    }

    override suspend fun handleTimedEvent(event: KitFlagMapProvider) {
        analyticsInstance?.setUserId(event.getFlagMap(storage).toString())
    }

    override suspend fun handleAttributesEvent(event: KitLabelMapProvider) {
        super.handleAttributesEvent(event)
    }

    override suspend fun handleStateEvent(event: ActivityProvider) {
        super.handleStateEvent(event)
    }

    /**
     * Copies each flag into the Bundle with the put method matching the value's runtime type; any
     * other type throws IllegalStateException, which escapes handleCustomEvent before onEvent is
     * called.
     */
    private fun KitMetadataProvider.toBundle() = Bundle().apply {
        getFlags(storage).forEach { (s, any) ->
            when (any) {
                is Int -> putInt(s, any)
                is Float -> putFloat(s, any)
                is Double -> putDouble(s, any)
                is Long -> putLong(s, any)
                is String -> putString(s, any)
                is Boolean -> putBoolean(s, any)
                else -> throw IllegalStateException("value type ${any::class.java} is illegal")
            }
        }
    }

    companion object
}
