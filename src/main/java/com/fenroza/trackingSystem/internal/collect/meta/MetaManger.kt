/*
 * Keeps the history of meta snapshots that events are tagged with, fed by a coroutine that
 * initialize starts on MetaPipeline.metaFlow. A NEW update gets its timestamp as its version,
 * inherits any empty sections from the current session meta, is appended to history and persisted.
 * A MODIFIED update keeps the current version and replaces that history entry. metaBy resolves the
 * meta for an event's version and merges in stored global parameters, removeBy prunes older
 * versions from memory and storage, and restore prepends persisted metas. History is guarded by
 * synchronized blocks because the collector and the callers of these methods can run on different
 * threads.
 */
package com.fenroza.trackingSystem.internal.collect.meta

import android.content.Context
import com.fenroza.trackingSystem.internal.collect.meta.model.AdInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.AdditionalInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.AppInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.DeviceInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.DisplayInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.IdentityInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.LocalInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.SystemInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.convertForOld
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.di.DIContainerInitializable
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.model.toDb
import com.fenroza.trackingSystem.internal.fill.model.toLocal
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.model.pojo.Meta
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.utils.TSLogger
import java.util.HashMap
import kotlinx.coroutines.Dispatchers

private const val TAG = "MetaManger"

internal class MetaManger() : DIContainerInitializable {

    private val context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }
    private val metaPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is MetaPipeline } as MetaPipeline
    }
    private val systemInfoDump by lazy {
        DIContainer.instance.store?.firstOrNull { it is SystemInfoDump } as SystemInfoDump
    }

    /**
     * Starts as an empty Meta, so on the first merge the new meta has nothing to inherit.
     */
    private var metaSession = Meta()
    private val metaHistory = arrayListOf<Meta>()

    /**
     * merge reads the old session, so it must run before metaSession is replaced.
     */
    private fun actualisationData(meta: Meta) {
        merge(meta, metaSession)
        metaSession = meta
    }

    private fun add(meta: Meta) {
        TSLogger.log("MetaManger", "add $metaSession")
        // The timestamp is set by MetaPipeline.trySend, so each NEW meta's version is its send
        // time.
        meta.version =  meta.timestamp
        actualisationData(meta)
        synchronized(metaHistory) { metaHistory.add(meta) }
        TSLogger.log("MetaManger", "add $metaSession")
        // Memory is updated first, so metaBy can resolve this version before the database write
        // finishes.
        async("Add meta") {
            PersistentStorage.get(context).metaRepository.add(meta.toDb())
        }
    }

    private fun async(
        title: String,
        action: suspend () -> Unit
    ) {
        TSLogger.log("MetaManger", "async: $title")
        TrackerScope.launch(titleException = title,
            block = {
            ExceptionCollector.catchingSuspend {
                    action()
            }
        }, dispatcher = Dispatchers.IO)
    }

    /**
     * A section equal to its default-constructed value counts as missing and is taken from the old
     * meta; a NEW meta carrying only displayInfo keeps the previous appInfo, deviceInfo and the
     * rest. A section cannot be reset to defaults this way.
     */
    private fun merge(meta: Meta, old: Meta){
        if (meta.appInfo == AppInfo()) meta.appInfo = old.appInfo
        if (meta.deviceInfo == DeviceInfo()) meta.deviceInfo = old.deviceInfo
        if (meta.systemInfo == SystemInfo()) meta.systemInfo = old.systemInfo
        if (meta.displayInfo == DisplayInfo()) meta.displayInfo = old.displayInfo
        if (meta.adInfo == AdInfo()) meta.adInfo = old.adInfo
        if (meta.localInfo == LocalInfo()) meta.localInfo = old.localInfo
        if (meta.additionalInfo == AdditionalInfo()) meta.additionalInfo = old.additionalInfo
    }

    private fun metaFlow() = TrackerScope.launch(titleException = "Meta flow",
            block = {
            ExceptionCollector.catchingSuspend {
                metaPipeline.metaFlow.collect { metaUpdate ->
                    TSLogger.log("MetaManger", "metaFlow $metaUpdate")
                    when (metaUpdate.status) {
                        MetaParamStatus.NEW -> {
                            add(metaUpdate.meta)
                        }

                        MetaParamStatus.MODIFIED -> {
                            update(metaUpdate.meta)
                        }
                    }
                }
            }
        }, dispatcher = Dispatchers.IO)

    /**
     * Uses the oldest history entry, or the session when history is empty, with appInfo passed
     * through convertForOld.
     */
    private fun metaForOldEvents(): Meta {
        val meta = synchronized(metaHistory) { metaHistory.firstOrNull() } ?: metaSession
        val filteredAppInfo = meta.appInfo.convertForOld()
        return meta.copy(appInfo = filteredAppInfo)
    }

    private fun remove(version: Long) {
        async("Remove meta") {
            PersistentStorage.get(context).metaRepository.removeBefore(version)
        }
    }

    private fun update(meta: Meta) {
        TSLogger.log("MetaManger", "update $metaSession")
        // Keeping the version means events already tagged with it resolve to the edited data.
        meta.version = metaSession.version
        actualisationData(meta)
        synchronized(metaHistory) {
            // After actualisationData, metaSession is the new meta, so this matches on the version
            // just assigned.
            val index = metaHistory.indexOfFirst { it.version == metaSession.version }
            if (index >= 0) {
                metaHistory[index] = meta
            }
        }
        TSLogger.log("MetaManger", "update $metaSession")
        async("Update meta") {
            PersistentStorage.get(context).metaRepository.update(meta.toDb())
        }
    }

    internal fun currentVersion() = metaSession.version

    /**
     * Until this runs nothing collects the flow, and MetaPipeline holds updates in its cache.
     */
    override fun initialize() {
        metaFlow()
    }

    internal suspend fun metaBy(version: Long, identity: String): Meta {
        TSLogger.log("MetaManger", "metaBy $version")
        // -1 marks events with no version and routes them to metaForOldEvents.
        val meta = if (version == -1L) {
            metaForOldEvents()
        } else {
            val actualMeta = synchronized(metaHistory) { if (metaHistory.isNotEmpty()) {
                // With history versions 100 and 200, a request for 150 finds no exact match and
                // gets 200; a request for 250 reports an exception and falls back to the session
                // meta.
                metaHistory.firstOrNull {
                    it.version == version
                } ?: metaHistory
                    .firstOrNull {
                        it.version > version
                    } ?: run {
                    ExceptionCollector.generateException(Exception("metaHistory not contain actual meta"))
                    metaSession
                }
            } else {
                ExceptionCollector.generateException(Exception("metaHistory is empty"))
                metaSession
            } }
            // The identity goes into a copy, so history entries keep their own identityInfo.
            actualMeta.copy(identityInfo = IdentityInfo(identity))
        }
        // The dump receives the meta before global parameters are merged in.
        systemInfoDump.updateMetaDump(meta)
        TSLogger.log("MetaManger", "metaBy $meta")
        val oldAdditional = HashMap(meta.additionalInfo.additional)
        val parameters = PersistentStorage.get(context).globalParameterRepository.getAll()
        // Global parameters without a value are skipped
        val global = parameters.mapNotNull { entity -> entity.value?.let { entity.key to it } }
        // toMap writes into the copied map, so a global parameter replaces an additional entry
        // with the same key.
        val resultMap = global.toMap(oldAdditional)
        val newAdditionalInfo = meta.additionalInfo.copy(resultMap)
        val finalMeta = meta.copy(additionalInfo = newAdditionalInfo)
        TSLogger.log("MetaManger", "meta with global parameters $finalMeta")
        return finalMeta
    }

    /**
     * runCatching wraps only the logging, and the removal in run goes ahead even if logging
     * throws.
     */
    internal fun removeBy(version: Long) = synchronized(metaHistory) { runCatching {
        TSLogger.log("MetaManger", "try to remove $version")
        TSLogger.log("MetaManger", "remove from ${metaHistory.joinToString()}")
    }.run {
        if (metaHistory.any { it.version < version }) {
            ExceptionCollector.catching {
                val iterator = metaHistory.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.version < version) {
                        TSLogger.log("MetaManger", "removeBy done")
                        iterator.remove()
                    }
                }
            }
            // Persisted metas are deleted only when some in-memory entry was older than version.
            remove(version)
        }
    } }

    internal fun restore() = async("Get all metas") {
        val restored = PersistentStorage.get(context).metaRepository.get().map { it.toLocal() }.toList()
        synchronized(metaHistory) {
            if (metaHistory.isNotEmpty()) {
                // Restored metas go in at index 0 so they precede newer entries, which
                // metaForOldEvents takes first; nothing is added while history is empty.
                metaHistory.addAll(0, restored)
            }
        }
    }
}
