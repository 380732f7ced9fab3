/*
 * Builds a Meta snapshot of app, device, system, locale and display data from the Android Context.
 * It sends the snapshot to the MetaPipeline as NEW, stores it in SystemInfoDump, then gathers ad
 * data on an IO coroutine and sends that as MODIFIED. Dependencies are resolved from DIContainer
 * on first use, so initEnvironment must run only after the store holds them.
 */
package com.fenroza.trackingSystem.internal.collect.meta.maker

import android.content.Context
import com.fenroza.trackingSystem.internal.collect.meta.MetaParamStatus
import com.fenroza.trackingSystem.internal.collect.meta.MetaPipeline
import com.fenroza.trackingSystem.internal.collect.meta.SystemInfoDump
import com.fenroza.trackingSystem.internal.collect.meta.collectors.AdCollector
import com.fenroza.trackingSystem.internal.collect.meta.collectors.AppCollector
import com.fenroza.trackingSystem.internal.collect.meta.collectors.DeviceCollector
import com.fenroza.trackingSystem.internal.collect.meta.collectors.SystemCollector
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.model.pojo.Meta
import kotlinx.coroutines.Dispatchers

class EnvironmentMaker {
    // Dependencies are looked up in the DI store; a missing one fails on the cast.
    private val context by lazy {
        // If the store holds several matching entries, the first one wins.
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    private val metaPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is MetaPipeline } as MetaPipeline
    }
    private val systemInfoDump by lazy {
        DIContainer.instance.store?.firstOrNull { it is SystemInfoDump } as SystemInfoDump
    }

    internal fun initEnvironment() {
        val meta = Meta().apply {
            appInfo = with(AppCollector) { context.appInfo() }
            deviceInfo = with(DeviceCollector) { context.deviceInfo() }
            systemInfo = with(SystemCollector) { context.systemInfo() }
            localInfo = with(DeviceCollector) { context.localInfo() }
            displayInfo = with(DeviceCollector) { context.displayInfo() }
        }
        metaPipeline.trySend(meta, MetaParamStatus.NEW)
        systemInfoDump.updateSystemDump(meta)
        // Called after the NEW send, so the ad update is queued only once the base snapshot has
        // been sent.
        initAdInfo()
    }

    /**
     * 单独采集广告数据。
     * 1。异步。
     */
    private fun initAdInfo() {
        TrackerScope.launch("environment", Dispatchers.IO) {
            ExceptionCollector.catchingSuspend {
                val adInfo = with(AdCollector) { context.adInfo() }
                // Only adInfo is set here, and the MODIFIED status marks it as an update to the
                // earlier snapshot.
                metaPipeline.trySend(Meta(adInfo = adInfo), MetaParamStatus.MODIFIED)
            }
        }
    }
}
