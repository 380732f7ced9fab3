/*
 * Turns the platform MeasurementManager's callback API into suspend functions. Each public
 * override hands off to a private Impl method. For the status, source and trigger calls, the Impl
 * suspends with suspendCancellableCoroutine and passes the platform an OutcomeReceiver built from
 * the continuation. Runnable::run as the executor makes the callback run on whichever thread the
 * platform calls it from, with no extra hop.
 */
package app.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import app.compat.OutcomeReceiverFactory
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The subclasses shown only supply the platform instance, so all call behavior lives here.
 */
abstract class AbstractMeasurementManager(
    val mMeasurementManager: MeasurementManager
) : MeasurementManagerFacade() {

    override suspend fun getMeasurementApiStatus2(): Int = getMeasurementApiStatusImpl()

    override suspend fun registerSource2(uri: Uri, inputEvent: InputEvent?) {
        registerSourceImpl(uri, inputEvent)
    }

    override suspend fun registerAppSource(analytics: Analytics) {
        registerAppSourceImpl(analytics)
    }

    override suspend fun registerWebSource(request: WebSourceParams) {
        registerWebSourceImpl(request)
    }

    override suspend fun registerTrigger2(uri: Uri) {
        registerTriggerImpl(uri)
    }

    override suspend fun registerWebTrigger(request: WebTriggerParams) {
        registerWebTriggerImpl(request)
    }

    override suspend fun deleteRegistrations(request: DeletionRequest) {
        deleteRegistrationsImpl(request)
    }

    /**
     * The coroutine stays suspended until the receiver built from cont resumes it with the status
     * or an error.
     */
    private suspend fun getMeasurementApiStatusImpl(): Int = suspendCancellableCoroutine { cont ->
        val outcomeReceiver = OutcomeReceiverFactory.fromContinuation(cont)
        mMeasurementManager.getMeasurementApiStatus(
            /* executor = */ Runnable::run,
            /* callback = */ outcomeReceiver
        )
    }

    /**
     * inputEvent goes to the platform exactly as given, and the signature allows null.
     */
    private suspend fun registerSourceImpl(
        uri: Uri,
        inputEvent: InputEvent?
    ) = suspendCancellableCoroutine<Unit> { cont ->
        val outcomeReceiver = OutcomeReceiverFactory.fromContinuation(cont)
        mMeasurementManager.registerSource(
            /* attributionSource = */ uri,
            /* inputEvent = */ inputEvent,
            /* executor = */ Runnable::run,
            /* callback = */ outcomeReceiver
        )
    }

    private suspend fun registerAppSourceImpl(analytics: Analytics) {
        coroutineScope<Unit> {
            // always throws
            throw NullPointerException()
        }
    }

    private suspend fun registerWebSourceImpl(request: WebSourceParams) {
        suspendCancellableCoroutine<Unit> {
            // always throws
            mMeasurementManager
            throw NullPointerException()
        }
    }

    /**
     * Follows the same pattern as the source call, with only a trigger Uri and no input event.
     */
    private suspend fun registerTriggerImpl(uri: Uri) = suspendCancellableCoroutine<Unit> { cont ->
        val outcomeReceiver = OutcomeReceiverFactory.fromContinuation(cont)
        mMeasurementManager.registerTrigger(
            /* trigger = */ uri,
            /* executor = */ Runnable::run,
            /* callback = */ outcomeReceiver
        )
    }

    private suspend fun registerWebTriggerImpl(request: WebTriggerParams) {
        suspendCancellableCoroutine<Unit> {
            // always throws
            mMeasurementManager
            throw NullPointerException()
        }
    }

    private suspend fun deleteRegistrationsImpl(request: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            // always throws
            mMeasurementManager
            throw NullPointerException()
        }
    }
}
