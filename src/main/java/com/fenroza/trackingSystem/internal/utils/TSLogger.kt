/*
 * Routes the tracker's debug output to Logcat through the New Relic log instrumentation and
 * optionally to files under a configured directory. Every output path is gated by the shared
 * companion flag isLogging, and file writes also need dir to be set. Text longer than MAX_SIZE is
 * cut into chunks, and each chunk is prefixed with a title such as "title: chunk" before it is
 * logged. Debug lines always go out under the fixed Logcat tag "Tracker", and the caller's tag
 * becomes a text prefix instead.
 */
package com.fenroza.trackingSystem.internal.utils

import android.annotation.SuppressLint
import com.fenroza.trackingSystem.internal.db.entity.EventEntity
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Longest chunk of a single log line
private const val MAX_SIZE = 4000

private const val TRACKER_TAG = "Tracker"

class TSLogger {
    companion object {
        /**
         * Base directory for saved files; while it is null, both save functions write nothing.
         */
        internal var dir: String? = null
        /**
         * Master switch shared by every function here; while false, nothing is logged or saved.
         */
        internal var isLogging = false

        internal fun log(tag: String, message: String) {
            logBy(tag, message)
        }

        /**
         * The data's toString() is chunked with message as the prefix, and logBy then adds the
         * tag, giving lines like "tag: message: data".
         */
        internal fun <V> log(tag: String, message: String, data: V) {
            messagePattern(message, data.toString()).forEach { log(tag, it) }
        }

        internal fun logE(tag: String, text: String) = logE(tag, message = text)

        /**
         * Each chunk becomes "title: chunk", or just the chunk when title is empty, and is sent to
         * the error log under "Tracker".
         */
        internal fun logE(tag: String, title: String = "", message: String) {
            messagePattern(title, message).forEach { logEBy(tag, message = it) }
        }

        /**
         * Writes a framed block with one line per item, rendered by action if given or by toString
         * otherwise. It returns the tag so the call can be chained.
         */
        internal fun <T> logList(
            tag: String,
            data: List<T>,
            beforeMessage: String = "----------",
            afterMessage: String = "----------",
            action: ((T) -> String)? = null
        ): String {
            log(tag, "------------$beforeMessage----------")
            if (data.isNotEmpty()) {
                data.forEach {
                    if (action != null) {
                        log(tag, "Item: ${action(it)}")
                    } else {
                        log(tag, "Item", it)
                    }
                }
            } else {
                log(tag, "List is empty")
            }
            log(tag, "------------$afterMessage----------")
            return tag
        }

        internal fun logIf(
            tag: String,
            title: String = "",
            success: String,
            error: String,
            condition: () -> Boolean
        ) {
            // With the default empty title, the logged text starts with a space, for example "
            // ok".
            if (condition())
                log(tag, "$title $success")
            else
                logE(tag, message = "$title $error")
        }

        /**
         * A null tag drops the message silently. Otherwise the tag is used as the chunk prefix,
         * not as the Logcat tag.
         */
        internal fun logBy(tag: String?, message: String) {
            if (isLogging && tag != null)
                messagePattern(tag, message).forEach { LogInstrumentation.d(TRACKER_TAG, it) }
        }

        internal fun <V> logBy(tag: String, message: String, data: V) {
            messagePattern(message, data.toString()).forEach { logBy(tag, it) }
        }

        internal fun logEBy(tag: String, title: String = "", message: String) {
            if (isLogging)
                messagePattern(title, message).forEach { LogInstrumentation.e(TRACKER_TAG, it) }
        }

        /**
         * The title is applied to every chunk, not just the first. Because of this, a single long
         * message produces several prefixed lines.
         */
        private fun messagePattern(title: String, message: String): List<String> {
            val messageResult = mutableListOf<String>()
            if (message.length > MAX_SIZE) {
                messageResult.addAll(
                    longMessage(message).map { makeMessage(title, it) }
                )
            } else {
                messageResult.add(makeMessage(title, message))
            }
            return messageResult
        }

        private fun longMessage(message: String): List<String> {
            val messageResult = mutableListOf<String>()
            // The range is inclusive, so 9000 characters gives indices 0..2 and the chunks
            // [0,4000), [4000,8000) and [8000,9000). coerceAtMost keeps the last chunk inside the
            // string.
            for (index in 0..(message.length / MAX_SIZE)) {
                message.substring(
                    index * MAX_SIZE,
                    ((index + 1) * MAX_SIZE).coerceAtMost(message.length)
                ).let {
                    messageResult.add(it)
                }
            }
            return messageResult
        }

        private fun makeMessage(title: String, message: String): String {
            return if (title.isNotEmpty()) "$title: $message" else message
        }

        /**
         * Suspends while the file is written on the IO dispatcher. Any exception from creating or
         * writing the file is swallowed by runCatching.
         */
        internal suspend fun saveJsonFile(
            text: String,
            title: String,
            intermediateDir: String = "",
            condition: () -> Boolean = { true }) {
            if (isLogging && condition())
                withContext(Dispatchers.IO) {
                    dir?.let { path ->
                        kotlin.runCatching {
                            // withTime is true, so the name carries a timestamp to the second, and
                            // each call normally creates a new file. writeText replaces the
                            // content of any file with the same name.
                            makeFile(path,
                                intermediateDir,
                                title,
                                true,
                                "json")
                                .writeText(text)
                        }
                    }
                }
        }

        /**
         * Returns at once, because the write runs in a coroutine launched on TrackerScope and then
         * moves to the IO dispatcher.
         */
        internal fun saveTextFile(
            text: String,
            title: String,
            intermediateDir: String = "",
            condition: () -> Boolean = { true }) {
            if (isLogging && condition())
                TrackerScope.launch(titleException = "Save text file", dispatcher = Dispatchers.Default) {
                    ExceptionCollector.catchingSuspend {
                        withContext(Dispatchers.IO) {
                            dir?.let { path ->
                                kotlin.runCatching {
                                    @SuppressLint("SimpleDateFormat") val time =
                                        SimpleDateFormat("HH:mm:ss_dd-MM-yyyy", Locale.US)
                                            .format(Date(System.currentTimeMillis()))
                                    // withTime is false, so every call with the same title and
                                    // intermediateDir targets the same file.
                                    val file = makeFile(path, intermediateDir, title, false, "txt")
                                    // Appends by reading the whole existing file and writing it
                                    // back with a timestamped separator and the new text. As a
                                    // result, the cost of each call grows with the file size.
                                    file.writeText(
                                        "${if (file.exists()) file.readText() else ""}\n----------${time}----------\n${text}")
                                }
                            }
                        }
                    }
                }
        }

        private fun makeFile(
            dir: String,
            intermediateDir: String,
            title: String,
            withTime: Boolean,
            format: String): File {
            // mkdir creates only one level, so intermediateDir must be a single name under an
            // existing dir. For example, "/logs", "net" and "req" with "json" give
            // "/logs/net/req-<time>.json".
            val fileDir =
                if (intermediateDir.isNotEmpty()) File("$dir/$intermediateDir").also {
                    if (!it.exists())
                        it.mkdir()
                }.path else dir
            @SuppressLint("SimpleDateFormat") val time =
                if (withTime) "-${
                    SimpleDateFormat("HH:mm:ss_dd-MM-yyyy", Locale.US)
                        .format(Date(System.currentTimeMillis()))
                }" else ""
            return File("$fileDir/$title$time.$format")
        }

        /**
         * Every line goes out under the fixed prefix "EventEntityInfo". Each property is written
         * as "key: value" and chunked if the value exceeds MAX_SIZE.
         */
        internal fun log(tag: String, event: EventEntity) {
            log("EventEntityInfo", 
                "__________________________New Event_________________________")
            log("EventEntityInfo", 
                "------------------------------------------------------------")
            log("EventEntityInfo", "TITLE")
            log("EventEntityInfo", 
                "------------------------------------------------------------")
            log("EventEntityInfo", "Type: ${event.type}")
            log("EventEntityInfo", "Name: ${event.name}")
            log("EventEntityInfo", 
                "------------------------------------------------------------")
            log("EventEntityInfo", "PROPERTIES")
            log("EventEntityInfo", 
                "------------------------------------------------------------")
            event.property.forEach { (key, value) ->
                messagePattern(key, value).forEach {
                    log("EventEntityInfo", it)
                }
            }
        }

        /**
         * Mirrors the EventEntity overload for the send-model Event, using the fixed prefix
         * "EventInfo".
         */
        internal fun log(tag: String, event: Event) {
            log("EventInfo", 
                "__________________________New Event_________________________")
            log("EventInfo", 
                "------------------------------------------------------------")
            log("EventInfo", "TITLE")
            log("EventInfo", 
                "------------------------------------------------------------")
            log("EventInfo", "Type: ${event.type}")
            log("EventInfo", "Name: ${event.name}")
            log("EventInfo", 
                "------------------------------------------------------------")
            log("EventInfo", "PROPERTIES")
            log("EventInfo", 
                "------------------------------------------------------------")
            event.property.forEach { (key, value) ->
                messagePattern(key, value).forEach {
                    log("EventInfo", it)
                }
            }
        }
    }
}
