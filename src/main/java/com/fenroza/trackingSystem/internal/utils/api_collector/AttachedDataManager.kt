/*
 * Ties lists of data to OkHttp calls by the call's hash code, so a later lookup with the same call
 * gets its list back. Each add also prunes entries older than expiredTimestamp milliseconds.
 */
package com.fenroza.trackingSystem.internal.utils.api_collector

import com.fenroza.trackingSystem.internal.utils.TSLogger
import okhttp3.Call
import java.util.concurrent.CopyOnWriteArrayList

private const val TAG = "AttachedDataManager"

internal class AttachedDataManager<T>(
    private val expiredTimestamp: Long,
) {

    private val requestAttachesList = CopyOnWriteArrayList<RequestAttaches<T>>()

    internal fun addTo(call: Call, attachedList: List<T>) {
        TSLogger.log(TAG, "Attached ${attachedList::class.java} by ${call.request().url}")
        // Newest entries go first, so a lookup finds the latest list when hashes repeat.
        requestAttachesList.add(index = 0, element = RequestAttaches(call.hashCode(), attachedList))
        requestAttachesList.filter { requestAttaches ->
            System.currentTimeMillis() - requestAttaches.time > expiredTimestamp
        }.toSet().let { expired ->
            requestAttachesList.removeAll(expired)
        }
    }

    internal fun getBy(call: Call): List<T> {
        // An unknown call gives an empty list.
        val data = requestAttachesList.find { it.callHash == call.hashCode() }?.data.orEmpty()
        if (data.isNotEmpty()) {
            TSLogger.log(TAG, "Attached ${data::class.java} by ${call.request().url}}")
        }
        return data
    }
}
