/*
 * Drains locally stored tracking events to the server from a WorkManager background job. doWork
 * moves to the IO dispatcher and hands off to uploadEventsWork, which gives up after too many
 * retries, succeeds at once when storage is empty, and otherwise loops through sendLocalEvents.
 * Each pass of that loop runs sendEventsFlow, which reads the next stored batch through
 * checkEvents, filters it with PreSendStrategy and posts it with sendEvents. A null result from a
 * pass means keep going, so passes repeat until one returns success, retry or failure. Progress
 * lines build up in the log field, which is written to a text file at start and end.
 */
package com.fenroza.trackingSystem.internal.send.background

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenroza.trackingSystem.internal.collect.meta.MetaManger
import com.fenroza.trackingSystem.internal.collect.meta.maker.IdentityMaker
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.model.toLocalList
import com.fenroza.trackingSystem.internal.send.model.pojo.BatchEvents
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.RepeatedSendFailure
import com.fenroza.trackingSystem.internal.send.model.pojo.TooLargeBodyException
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.repositoryFabric.network.ApiManager
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.strategy.PostSendStrategy
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.strategy.PreSendStrategy
import com.fenroza.trackingSystem.internal.utils.TSLogger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class UploadEventsWorker(private val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Each collaborator is looked up once, on first use, as the first matching entry in the DI
     * container's store; if none is there the cast throws, and doWork turns that into a retry or
     * failure.
     */
    private val api: ApiManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is ApiManager } as ApiManager
    }

    private val identityMaker: IdentityMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is IdentityMaker } as IdentityMaker
    }

    private val metaManager: MetaManger by lazy {
        DIContainer.instance.store?.firstOrNull { it is MetaManger } as MetaManger
    }

    //Start log region
    private var log = ""

    /**
     * Returns success when the stored batch is empty, otherwise whatever action returns for the
     * version and its events converted with toLocalList; a null from action makes sendLocalEvents
     * run another pass.
     */
    private suspend fun checkEvents(action: suspend (Pair<Long, List<Event>>) -> Result?): Result? {
        val (version, _list) = PersistentStorage.get(context).eventRepository.getByVersion(200)
        return if (_list.isEmpty()) {
            log("Empty local events")
            Result.success()
        } else {
            action.invoke(version to _list.toLocalList())
        }
    }

    private suspend fun hasLocalEvents(): Boolean {
        val isEmpty = PersistentStorage.get(context).eventRepository.isEmpty()
        return !isEmpty
    }

    private suspend fun isDebugLogging(): Boolean {
        // Kotlin's String?.toBoolean is true only for "true" in any letter case, so a missing
        // entry or any other value means false.
        return PersistentStorage.get(context).uniqueRepository
            .get("debug_logging")?.value.toBoolean()
    }

    private fun log(message: String) {
        // Errors while logging are swallowed so they never abort the upload.
        try {
            TSLogger.log("UploadEventsWorker", message)
            val currentTime = SimpleDateFormat("HH:mm:ss", Locale.US).format(
                Date(System.currentTimeMillis())
            )
            log = "$log\n$currentTime: $message"
        } catch (ignore: Throwable) {
        }
    }
    //End log region

    /**
     * @param version version set events,
     * @param identity identity sent with the events.
     * @param list events
     * @return result worker
     */
    private suspend fun sendEvents(
        version: Long,
        identity: String,
        list: List<Event>
    ): Result? {
        // Returns retry only when the API reports a RepeatedSendFailure, otherwise null. Any
        // failure other than a too-large body leaves the batch and its meta in place, so the next
        // pass sends it again.
        val meta = metaManager.metaBy(version, identity)
        meta.additionalInfo.additional["type_send"] = "background"
        val event = BatchEvents(meta, list)
        this.log("Batch events $event")

        val result = api.sendEvents(identity, event)

        var resultWorker: Result? = null
        val isSuccess = result.isSuccess
        val repeatedException = result.exceptionOrNull()
        val isTooLarge = repeatedException is TooLargeBodyException
        if (isTooLarge) {
            val message = "${event.events.size} were deleted but not sent in background. Too large body."
            ExceptionCollector.generateException(Exception(message))
        }
        if (repeatedException is RepeatedSendFailure) {
            resultWorker = Result.retry()
        }
        val count = (repeatedException as? RepeatedSendFailure)?.count ?: 0
        this.log("Send batch, OK: $isSuccess, too large: $isTooLarge, repeated failure: $count")

        // A too-large body is treated like a success here: the batch is reported above, goes
        // through PostSendStrategy and its meta for this version is removed.
        if (isSuccess || isTooLarge) {
            this.log("Post send process")
            PostSendStrategy().build(list)
            metaManager.removeBy(version)
        }

        return resultWorker
    }

    private suspend fun sendEventsFlow(): Result? {
        this.log("Send events flow")

        val identity = identityMaker.identity()
        // Without an identity nothing is sent; WorkManager is asked to retry the whole job later
        // instead of looping.
        if (identity.isNullOrEmpty()) {
            this.log("Empty identity")
            return Result.retry()
        }
        return checkEvents { (version, events) ->
            this.log("New events pack")
            val newEvents = PreSendStrategy().build(events)
            // An empty pack after filtering ends the whole run with success rather than reading
            // another pack.
            if (newEvents.isEmpty()) {
                this.log("Empty events pack")
                return@checkEvents Result.success()
            } else {
                this.log("New events send: ${newEvents.size}")
                return@checkEvents sendEvents(version, identity, newEvents)
            }
        }
    }

    private suspend fun sendLocalEvents(): Result {
        this.log("Sending local events...")
        //Wait maximum 25 attempt
        var attempt = 0
        var result: Result? = null

        // attempt starts at 0 and the test is <= 25, so there are up to 26 passes, each preceded
        // by a 500 ms delay: at least 13 s in total. The first non-null result ends the loop.
        while (result == null && attempt <= 25) {
            delay(500)
            result = sendEventsFlow()
            attempt++
        }
        // Null here means every pass returned null; this is reported and the job fails.
        if (result == null) {
            ExceptionCollector.generateException(Exception("Count attempt of send is more 25"))
            result = Result.failure()
        }
        return result ?: run {
            ExceptionCollector.generateException(Exception("Result of sending is null"))
            Result.failure()
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                uploadEventsWork()
            } catch (e: CancellationException) {
                Result.failure()
            } catch (e: Exception) {
                ExceptionCollector.generateException(e)
                // Other errors are reported, then retried under the same limit uploadEventsWork
                // enforces: runAttemptCount 0 to 5 retries, 6 or more fails.
                if (runAttemptCount > 5) {
                    Result.failure()
                } else {
                    Result.retry()
                }
            }
        }
    }

    suspend fun uploadEventsWork(): Result {
        this.log("uploadEventsWork: $runAttemptCount")
        // The transcript is saved both before sending and after the result is known, each time
        // under the same name built from the worker id.
        TSLogger.saveTextFile(this.log, "background_work-${id}", "background")
        val result = when {
            runAttemptCount > 5 -> {
                ExceptionCollector.generateException(Exception("Count of retry is more 5"))
                Result.failure()
            }
            !hasLocalEvents() -> Result.success()
            else -> {
                // The API mode follows the stored debug_logging flag for this run.
                api.setupMode(isDebugLogging())
                sendLocalEvents()
            }
        }
        this.log("Result: $result")
        TSLogger.saveTextFile(this.log, "background_work-${id}", "background")
        return result
    }
}
