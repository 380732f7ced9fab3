/*
 * Sends a protobuf event batch for an identity through callRequest and turns the outcome into a
 * Result. A success resets a failure counter, logs the batch as JSON and returns success. Each
 * failed response bumps the counter: HTTP 413 maps to TooLargeBodyException, and any other failure
 * maps to RepeatedSendFailure carrying the count. The counter is mutable state shared by every
 * call on one instance.
 */
package com.fenroza.trackingSystem.internal.send.repository.network

import com.google.protobuf.util.JsonFormat
import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.exception.ProblemCollector
import com.fenroza.trackingSystem.internal.send.model.pojo.RepeatedSendFailure
import com.fenroza.trackingSystem.internal.send.model.pojo.TooLargeBodyException
import com.fenroza.trackingSystem.internal.utils.TSLogger
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val TAG = "ApiRepositoryV2"

internal open class ApiRepositoryV2 : ApiRepository<SdkMessage.SdkEventList>() {

    /**
     * Failures since the last success; two failed sends then a 413 leave it at 3, and a later
     * success resets it to 0.
     */
    private var unableSendCount: Int = 0

    private suspend fun logSendingBatch(batch: SdkMessage.SdkEventList, isFileSave: Boolean){
        // Serialization and logging errors are caught, so a delivered batch never turns into a
        // failure here.
        try {
            val batchJson = withContext(Dispatchers.IO){
                JsonFormat.printer().print(batch)
            }
            ProblemCollector.checkOnProblem(batchJson)
            TSLogger.saveJsonFile(batchJson, "batch", "events") { isFileSave }
            TSLogger.log(TAG, "Json of batch", batchJson)
        } catch (t: Throwable) {
            //TODO Сделать более грамотне обработку ошибок сериалзиации при отправке
        }
    }

    /**
     * Publishes a `batch` of events
     *
     * @return Result.success if the request went through, or Result.failure otherwise.
     */
    override suspend fun sendEvents(
        identityId: String,
        events: SdkMessage.SdkEventList,
    ): Result<Boolean> {
        return try {
            val request = callRequest { sendEventsV2(identityId, events) }
            if (request.isSuccess) {
                logSendingBatch(events, true)
            }
            if (request.isSuccess) {
                unableSendCount = 0
                Result.success(true)
            } else {
                unableSendCount++

                when (request.asErrorOrNull?.code) {
                    // Payload Too Large
                    413 -> Result.failure(TooLargeBodyException)
                    else -> Result.failure(
                        RepeatedSendFailure(unableSendCount)
                    )
                }
            }
        } catch (e: Throwable) {
            // Rethrown so coroutine cancellation propagates instead of being reported as a send
            // failure.
            if (e is CancellationException) throw e
            // An unknown host or refused connection keeps the count unchanged, so with count 2 the
            // call still returns RepeatedSendFailure(2).
            if (e !is UnknownHostException && e !is ConnectException) {
                unableSendCount += 1
            }

            Result.failure(
                RepeatedSendFailure(unableSendCount)
            )
        }
    }


}
