/*
 * Turns incoming https intent URIs into web-link events on the event pipeline. Each one passes
 * through a DuplicationFilter whose repeats are judged by LastWebLink equality: the same URI with
 * times at most MAX_EVENT_INTERVAL apart.
 */
package com.fenroza.trackingSystem.internal.utils

import android.net.Uri
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.WebLinkInfo
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import kotlin.math.abs

internal class WebLinkCollector {
    private val eventPipeline by lazy { DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline }
    private val duplicationFilter = DuplicationFilter<LastWebLink>()

    data class LastWebLink(val uri: Uri) : BaseLastEvent() {
        override fun equals(other: Any?): Boolean {
            // Equality requires the same URI and a time gap to the other link within MAX_EVENT_INTERVAL;
            // hashing uses the URI.
            return other is LastWebLink && other.uri == uri && abs(other.time - time) <= MAX_EVENT_INTERVAL
        }

        // Hashing only the URI keeps equal links, which always share a URI, in the same hash
        // bucket whatever their times.
        override fun hashCode(): Int {
            return uri.hashCode()
        }
    }

    fun handleIntentUri(uri: Uri?) {
        // Null URIs and every scheme other than https are ignored.
        if (uri != null && uri.scheme == "https") {
            duplicationFilter.checkDuplication(LastWebLink(uri)) {
                eventPipeline.trySend(RawEvent.makeEvent(WebLinkInfo(uri.toString())))
            }
        }
    }

    companion object {
        /**
         * Example: the same URI at times 0 and 1000 is equal, while at 0 and 1001 it is not.
         */
        private const val MAX_EVENT_INTERVAL = 1000L
    }
}
