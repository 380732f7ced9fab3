/*
 * Carries meta updates to MetaManger through a callbackFlow. trySend stamps each meta with the
 * current time, then caches the update while no producer scope exists, or flushes the cache and
 * sends through the stored scope. When collection starts, the builder stores its scope and replays
 * cached updates in their original order.
 */
package com.fenroza.trackingSystem.internal.collect.meta

import com.fenroza.trackingSystem.internal.send.model.pojo.Meta
import com.fenroza.trackingSystem.internal.utils.TSLogger
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

private const val TAG = "MetaPipeline"

internal class MetaPipeline {
    private var producerScope: ProducerScope<MetaUpdate>? = null
    private var metaCache: MutableList<MetaUpdate> = mutableListOf<MetaUpdate>()

    val metaFlow = callbackFlow<MetaUpdate> {
        producerScope = this
        // Cached updates are sent before any new one, so NEW and MODIFIED keep their order.
        metaCache.forEach { this.trySend(it) }
        metaCache.clear()
        awaitClose()
    }

    // Updates sent before the flow is collected are cached and flushed when collection starts.
    internal fun trySend(meta: Meta, status: MetaParamStatus) {
        // MetaManger uses this timestamp as the version of a NEW meta.
        meta.timestamp = System.currentTimeMillis()
        val update = MetaUpdate(meta, status)
        TSLogger.log(TAG, "trySend $update")
        val scope = producerScope

        if (scope == null) {
            metaCache.add(update)
        } else {

            // The cache is flushed here too, in case updates were cached after collection began.
            if (metaCache.isNotEmpty()) {
                metaCache.forEach {
                    TSLogger.log(
                        TAG,
                        "cached result ${producerScope!!.trySend(it).isSuccess}, send $update, ",
                    )
                }
                metaCache.clear()
            }

            TSLogger.log(
                TAG,
                "result ${producerScope!!.trySend(update).isSuccess} send $update",
            )
        }
    }
}
