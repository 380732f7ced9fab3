/*
 * Turns event validation results into ExceptionData reports. Event.property and Event.fillKeyValue
 * record an (event id, field) pair when a field is missing, fails its condition, or decrypts to no
 * pairs, and makeSnapshot records the event's text under its id. checkOnProblem takes a batch
 * JSON, gathers the pending pairs whose ids occur in it into one report with descriptions and
 * snapshots trimmed to their tail, sends it, and clears both lists. Reports reach the channel only
 * after interceptProblem has set it; earlier ones are dropped. Both lists are plain mutable lists
 * shared by every caller, with no locking.
 */
package com.fenroza.trackingSystem.internal.exception

import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.exception.model.ExceptionData
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext.Companion.decryptParams
import com.fenroza.trackingSystem.internal.utils.TSLogger
import kotlin.math.max
import kotlinx.coroutines.channels.ProducerScope

private const val TAG = "ProblemCollector"

class ProblemCollector {
    companion object {
        /**
         * Channel which sends problem data
         */
        private lateinit var problemScope: ProducerScope<ExceptionData>
        /**
         * Pairs of event id and field name or key string; duplicates are kept.
         */
        private var validationProblems: MutableList<Pair<String, String>> = mutableListOf()
        /**
         * Pairs of event id and snapshot text.
         */
        private var snapshotProblems: MutableList<Pair<String, String>> = mutableListOf()
        /**
         * A snapshot keeps only its last 30000 characters.
         */
        private const val MAX_SNAPSHOT_LENGTH = 30000
        /**
         * The report body is cut to its first 140000 characters.
         */
        private const val MAX_TRACE_LENGTH = 140_000


        /**
         * Contains string in json format with events from db
         */
        internal var jsonEventsFromDB: String = ""

        /**
         * Sends problem data to the problem channel if it was set
         */
        private fun processCatch(exception: ExceptionData) {
            // Guards the lateinit field, which is unset until interceptProblem runs.
            if (::problemScope.isInitialized) {
                // The trySend result is ignored, so if the channel refuses the record, it is lost.
                problemScope.trySend(exception)
            }
        }

        /**
         * Sent at once rather than held pending like validation problems.
         */
        internal fun behaviorProblem(title: String, description: String) {
            val problemData = ExceptionData(
                error = "Behavior problem: $title",
                trace = description,
                timestamp = System.currentTimeMillis()
            )
            TSLogger.log(TAG, "Behavior problem: $problemData")
            processCatch(problemData)
        }

        /**
         * Method for check on validation problems
         */
        internal fun checkOnProblem(batchJson: String) {
            // A report is sent and both lists are cleared only when some pending event id occurs
            // in batchJson.
            if (validationProblems.isNotEmpty()) {
                val problem = StringBuilder("Problem: ")
                val description = StringBuilder("Description: ")
                val snap = StringBuilder("Snapshots: ")
                var matched = false
                for ((eventId, topic) in validationProblems) {
                    if (batchJson.contains(eventId)) {
                        matched = true
                        // This is a substring check on the whole builder, prefix included, so a
                        // topic already contained in that text is not appended again.
                        if (!problem.contains(topic)) {
                            problem.append("$topic, ")
                        }
                        description.append("{eventId: $eventId, field: $topic}, ")
                        // Snapshots for an id are appended once for each of its matched pairs, so
                        // an id with two pairs gets its snapshots twice.
                        val snapshots = snapshotProblems.filter { it.first == eventId }
                        for ((_, snapshot) in snapshots) {
                            val snapshotString = "{eventId: $eventId, snapshot:"
                            val showPartMessage = "Snapshot too big, last part of it: "
                            val end = snapshot.length
                            // A 45000-character snapshot gives start 15000 and keeps the last
                            // 30000 characters behind the note. A 1000-character one gives start
                            // 0, equals cutEnd, and gets no note.
                            val start = max(0, end - MAX_SNAPSHOT_LENGTH)
                            val cutEnd = snapshot.substring(start, end)
                            val message =
                                if (snapshot == cutEnd) cutEnd
                                else "$showPartMessage$cutEnd"
                            snap.append("$snapshotString$message}, ")

                        }
                    }
                }
                // With no match, both lists stay pending for later batches.
                if (!matched) return
                // A snapshot section without any entries is left out of the report.
                if (snap.length == "Snapshots: ".length) snap.clear()
                // Drops the comma of the trailing ", ": "Problem: name, " becomes "Problem: name
                // ". The same happens to description and snap.
                problem.deleteCharAt(problem.length - 2)
                val body = StringBuilder().apply {
                    append(description.deleteCharAt(description.length - 2))
                    if (snap.isNotEmpty()) {
                        append("\n")
                        append(snap.deleteCharAt(snap.length - 2))
                    }
                }
                // Truncation keeps the start of the body and discards its end.
                if (body.length > MAX_TRACE_LENGTH) {
                    body.setLength(MAX_TRACE_LENGTH)
                }
                val problemData = ExceptionData(
                    error = problem.toString(),
                    trace = body.toString(),
                    timestamp = System.currentTimeMillis()
                )
                TSLogger.log(TAG, "Validation problem: $problemData")
                processCatch(problemData)
                // Clears every pending entry, including pairs whose id did not occur in this
                // batch.
                validationProblems.clear()
                snapshotProblems.clear()
            }
        }

        /**
         * Passes every decrypted key-value pair to [action];
         * records a validation problem if nothing was found and [checkIsEmpty] is set
         */
        internal fun Event.fillKeyValue(
            keyParams: String,
            checkIsEmpty: Boolean = false,
            action: (SdkMessage.SdkKeyValue) -> Unit
        ) {
            // Stays true unless decryptParams calls the block at least once.
            var isEmpty = true
            decryptParams(keyParams) { (key, value) ->
                isEmpty = false
                action(
                    SdkMessage.SdkKeyValue
                        .newBuilder()
                        .setKey(key)
                        .setValue(value)
                        .build()
                )
            }
            if (checkIsEmpty && isEmpty) {
                // An event without an id records nothing.
                val eventId = property["id"]
                if (eventId != null) {
                    TSLogger.log(TAG, "Empty params warning: {eventId: $eventId, key: $keyParams}")
                    validationProblems.add(eventId to keyParams)
                }
            }
        }

        /**
         * Returns the field value; records a validation problem
         * if it is missing or doesn't match [condition]
         */
        internal fun Event.property(
            name: String, condition: (String) -> Boolean = { true }
        ): String? {
            // A null value or a failed condition records the field name, but the value is still
            // returned.
            val value = this[name]
            if (value == null || !condition(value)) {
                val eventId = property["id"]
                if (eventId != null) {
                    TSLogger.log(
                        TAG, "Empty property warning: {eventId: $eventId, fieldName: $name, " +
                                "field: $value}"
                    )
                    validationProblems.add(eventId to name)
                }
            }
            return value
        }

        /**
         * Appends the event's string form plus optional info. Returns the list add result, or null
         * when the event has no id.
         */
        internal fun Event.makeSnapshot(additionalInfo: String = ""): Boolean? {
            val eventId = property["id"]
            if (eventId != null) {
                val message = StringBuilder().apply {
                    append(this@makeSnapshot)
                    if (additionalInfo.isNotEmpty()) {
                        append(", $additionalInfo")
                    }
                }.toString()
                TSLogger.log(TAG, "Snapshot: $message")
                return snapshotProblems.add(eventId to message)
            }
            return null
        }

        /**
         * Start collect problem info
         */
        internal fun interceptProblem(producerScope: ProducerScope<ExceptionData>) {
            // Each call replaces the previous channel.
            problemScope = producerScope
        }
    }
}
