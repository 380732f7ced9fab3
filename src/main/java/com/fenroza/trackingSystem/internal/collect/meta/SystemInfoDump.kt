/*
 * Keeps app and device snapshots and a cached identity string. metaDump and sessionDump fall back
 * to one lazily collected default from AppCollector and DeviceCollector until updateMetaDump or
 * updateSystemDump replaces them. updateSystemDump sets both snapshots, updateMetaDump sets only
 * the meta one. identity returns the cached value, or asks IdentityMaker once it reports being
 * created.
 */
package com.fenroza.trackingSystem.internal.collect.meta

import android.content.Context
import com.fenroza.trackingSystem.internal.collect.meta.collectors.AppCollector
import com.fenroza.trackingSystem.internal.collect.meta.collectors.DeviceCollector
import com.fenroza.trackingSystem.internal.collect.meta.maker.IdentityMaker
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.send.model.pojo.Meta

// Used while no identity has been created yet.
private const val DEFAULT_IDENTITY = "112233445566778899"

class SystemInfoDump {
    private val context: Context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }
    private val identityMaker: IdentityMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is IdentityMaker } as IdentityMaker
    }

    private var _metaDump: SystemDump? = null

    internal val metaDump
        get() = _metaDump ?: defaultDump.also { _metaDump = it }

    private var _sessionDump: SystemDump? = null

    internal val sessionDump
        get() = _sessionDump ?: defaultDump.also { _sessionDump = it }

    private val defaultDump: SystemDump by lazy {
        SystemDump(
            appInfo = with(AppCollector) { context.appInfo() },
            deviceInfo = with(DeviceCollector) { context.deviceInfo() },
        )
    }

    private var identityId: String = ""

    internal suspend fun identity(): String {
        // The default identity is cached too, so it is still returned after IdentityMaker is
        // created unless updateMetaDump replaces it.
        if (identityId.isNotEmpty()) return identityId

        if (!identityMaker.isCreated()) {
            identityId = DEFAULT_IDENTITY
            return identityId
        }

        identityId = identityMaker.identity()

        return identityId
    }

    internal fun updateMetaDump(meta: Meta) {
        _metaDump = SystemDump(meta.appInfo, meta.deviceInfo)
        // The identity of the last resolved meta replaces the cached one.
        identityId = meta.identityInfo.identityId
    }

    internal fun updateSystemDump(meta: Meta) {
        updateMetaDump(meta)
        _sessionDump = SystemDump(meta.appInfo, meta.deviceInfo)
    }
}
