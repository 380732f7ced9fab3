/*
 * Decides whether a host is blocked by testing it against regular expressions: the built-ins from
 * sdkConfig plus an extra list taken from persistent storage or from an ApiIntercept. loadConfig
 * reads the stored list in the background, while setupApiIntercept applies a new list at once and
 * saves it. setupApiIntercept cancels a pending load, so an older stored list cannot replace the
 * newer one.
 */
package com.fenroza.trackingSystem.internal.utils.api_collector

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.external.init.sdkConfig
import com.fenroza.trackingSystem.external.model.ApiIntercept
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.model.toUniqueEntity
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

internal const val API_INTERCEPT_FORBIDDEN_HOSTS_REGEXS = "forbidden_hosts_regexs"

internal class ApiCollectorUtils {
    private val context by lazy {
        // The DI store must already hold a Context when this is first read; otherwise the cast
        // fails.
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }
    private val gson by lazy {
        DIContainer.instance.store?.firstOrNull { it is Gson } as Gson
    }
    /**
     * Kept so setupApiIntercept can cancel a load that is still running.
     */
    private var loadConfigJob: Job? = null

    /** Forbidden urls regular expressions from arg config */
    private val builtInForbiddenHostsRegexs = sdkConfig.forbiddenHostsRegexes.map {
        // Patterns compile once, when the instance is built.
        it.toRegex()
    }
    /** Forbidden urls regular expressions from local storage or updated config */
    private var forbiddenHostsRegexs = builtInForbiddenHostsRegexs

    internal fun isHostForbidden(host: String): Boolean {
        if (forbiddenHostsRegexs.isEmpty()) return false
        // containsMatchIn matches anywhere in the host, so the pattern "ads" also blocks
        // "myads-host".
        return forbiddenHostsRegexs.any { regex ->
            regex.containsMatchIn(host)
        }
    }

    internal fun loadConfig() {
        loadConfigJob = TrackerScope.launch(dispatcher = Dispatchers.IO) {
            // a missing or unreadable stored list counts as empty
            val loadedForbiddenHostsRegexs = runCatching {
                gson.fromJson<List<String>?>(
                    PersistentStorage.get(context).uniqueRepository
                        .get(API_INTERCEPT_FORBIDDEN_HOSTS_REGEXS)?.value,
                    object : TypeToken<List<String>>() {}.type
                )
            }.getOrElse { null }?.map { it.toRegex() } ?: emptyList()
            // Skips the update if setupApiIntercept cancelled this job, keeping the list it set.
            if (coroutineContext.isActive) {
                forbiddenHostsRegexs = builtInForbiddenHostsRegexs + loadedForbiddenHostsRegexs
            }
        }
    }

    internal fun setupApiIntercept(apiIntercept: ApiIntercept) {
        loadConfigJob?.cancel()
        val localForbiddenHostsRegexs = apiIntercept.forbiddenHostsRegexs
        // Storage is written in the background; the in-memory list below changes without waiting
        // for it.
        TrackerScope.launch(dispatcher = Dispatchers.IO) {
            PersistentStorage.get(context).uniqueRepository.save(
                (API_INTERCEPT_FORBIDDEN_HOSTS_REGEXS to gson.toJson(localForbiddenHostsRegexs)).toUniqueEntity()
            )
        }

        this@ApiCollectorUtils.forbiddenHostsRegexs = builtInForbiddenHostsRegexs + localForbiddenHostsRegexs.map { it.toRegex() }
    }
}
