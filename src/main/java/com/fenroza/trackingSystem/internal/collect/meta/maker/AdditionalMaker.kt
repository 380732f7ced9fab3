/*
 * Keeps an in-memory map of additional string parameters, merges it with the copy persisted as
 * JSON under ADDITIONAL_PARAMS, and sends each resulting map to MetaPipeline as MODIFIED meta.
 * loadParams reads the stored map on the IO dispatcher and merges it with whatever was set earlier
 * in memory. updateParams merges new values and publishes only when something changed. Persisting
 * is skipped until isLoaded turns true, so values set before loading are written only after being
 * merged with the stored ones. The merge in loadParams and all of updateParams hold the same
 * instance lock.
 */
package com.fenroza.trackingSystem.internal.collect.meta.maker

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.external.model.AdditionalParams
import com.fenroza.trackingSystem.internal.collect.meta.MetaParamStatus
import com.fenroza.trackingSystem.internal.collect.meta.MetaPipeline
import com.fenroza.trackingSystem.internal.collect.meta.model.AdditionalInfo
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.model.toUniqueEntity
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.model.pojo.Meta
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

internal class AdditionalMaker {

    /**
     * Both dependencies are looked up in the DIContainer store on first use. The cast fails if no
     * matching entry is registered.
     */
    private val context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    private val metaPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is MetaPipeline } as MetaPipeline
    }

    /**
     * Set only inside loadParams. While false, saveAndUpdate updates memory and the pipeline but
     * writes nothing to storage.
     */
    private var isLoaded = false
    private val additionalParams = hashMapOf<String, String>()
    /**
     * Blocks the calling IO coroutine while reading. A missing entry or null JSON yields an empty
     * map.
     */
    private fun additionalParams(storage: PersistentStorage): HashMap<String, String> {
        return runBlocking {
            Gson().fromJson<HashMap<String, String>>(
                storage.uniqueRepository.get(ADDITIONAL_PARAMS)?.value,
                object : TypeToken<HashMap<String, String>>() {}.type
            ) ?: hashMapOf()
        }
    }

    /**
     * Callers pass the full merged map, because saveParams stores exactly this map and replaces
     * the persisted JSON.
     */
    private fun saveAndUpdate(map: HashMap<String, String>) {
        metaPipeline.trySend(
            meta = Meta(
                additionalInfo = AdditionalInfo(map)
            ), status = MetaParamStatus.MODIFIED
        )
        additionalParams.putAll(map)
        if (isLoaded) {
            saveParams(map)
        }
    }

    private fun saveParams(map: Map<String, String>) {
        // Fire-and-forget write. A failure is captured by catchingSuspend, and the in-memory map
        // keeps the new values.
        TrackerScope.launch("Save additional parameters", Dispatchers.IO) {
            ExceptionCollector.catchingSuspend {
                PersistentStorage.get(context).uniqueRepository.save(
                    Pair(ADDITIONAL_PARAMS, Gson().toJson(map)).toUniqueEntity()
                )
            }
        }
    }

    /**
     * Copies the old map and overlays the new entries. The flag is true if any new key is absent
     * or has a different value. For example, old {a=1} with new {a=1, b=2} gives true and {a=1,
     * b=2}, while new {a=1} gives false and {a=1}.
     */
    private fun updateAdditionalByUnique(
        mapNew: Map<String, String>,
        mapOld: Map<String, String>
    ): Pair<Boolean, HashMap<String, String>> {
        val newMap = hashMapOf<String, String>()
        newMap.putAll(mapOld)
        var isHasUpdate = false
        for (param in mapNew) {
            // Once a change is seen the flag stays true. The remaining entries are still copied.
            if (isHasUpdate.not() && newMap[param.key] != param.value) {
                isHasUpdate = true
            }
            newMap[param.key] = param.value
        }
        return isHasUpdate to newMap
    }

    internal fun loadParams() {
        TrackerScope.launch("Get additional parameters", Dispatchers.IO) {
            ExceptionCollector.catchingSuspend {
                val storage = PersistentStorage.get(context)
                val uniqueStored = additionalParams(storage)
                // Locks the same monitor as the @Synchronized updateParams, so an update cannot
                // interleave with the merge.
                synchronized(this@AdditionalMaker) {
                    // Values set before loading override stored ones. They are persisted only if
                    // they actually change the stored map; otherwise the merged map is just
                    // published and adopted.
                    if (additionalParams.isNotEmpty()) {
                        val result = updateAdditionalByUnique(additionalParams, uniqueStored)
                        isLoaded = true
                        if (result.first) {
                            saveAndUpdate(result.second)
                        } else {
                            metaPipeline.trySend(
                                meta = Meta(
                                    additionalInfo = AdditionalInfo(result.second)
                                ), status = MetaParamStatus.MODIFIED
                            )
                            additionalParams.putAll(result.second)
                        }
                    } else {
                        // Nothing was set in memory, so the stored map is published and adopted as
                        // is, without saving it again.
                        isLoaded = true
                        metaPipeline.trySend(
                            meta = Meta(
                                additionalInfo = AdditionalInfo(uniqueStored)
                            ), status = MetaParamStatus.MODIFIED
                        )
                        additionalParams.putAll(uniqueStored)
                    }
                }
            }
        }
    }

    /**
     * Wraps a single key/value into AdditionalParams so it goes through the same merge as a batch.
     */
    internal fun updateParameter(pair: Pair<String, String>) {
        val updated = AdditionalParams()
        updated.add(pair.first, pair.second)
        updateParams(updated)
    }

    @Synchronized
    internal fun updateParams(paramsNew: AdditionalParams) {
        // With an empty in-memory map there is nothing to compare, so the new map is published and
        // taken without a diff, even when it is empty.
        if (additionalParams.isEmpty()) {
            saveAndUpdate(paramsNew.result())
            return
        }
        val result = updateAdditionalByUnique(paramsNew.result(), additionalParams)
        // Values identical to the current ones cause no publish and no save.
        if (result.first) {
            saveAndUpdate(result.second)
        }
    }

}
