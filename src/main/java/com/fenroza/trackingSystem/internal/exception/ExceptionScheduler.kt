/*
 * Gathers exception and problem records into one callback flow, hands each to an optional external
 * listener, stores it in the persistent exception repository, and later sends the stored rows to
 * the server as one batch. Nothing is gathered until initialize() runs: it launches collection of
 * the cold flow, and only then are the flow's channel registered with both ExceptionCollector and
 * ProblemCollector and the timer's finish callback bound to prepareSendException. Each stored
 * record starts the timer unless a send is in progress. When the timer finishes, the stored rows
 * are read, wrapped with identity, device and app info, sent, and deleted only after the api call
 * reports success. isProcessSend links the scheduling path to the sending path.
 */
package com.fenroza.trackingSystem.internal.exception

import android.content.Context
import com.fenroza.trackingSystem.external.model.Exception
import com.fenroza.trackingSystem.external.model.exception.ExceptionInfo
import com.fenroza.trackingSystem.internal.collect.meta.SystemInfoDump
import com.fenroza.trackingSystem.internal.collect.meta.model.convert
import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntity
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.di.DIContainerInitializable
import com.fenroza.trackingSystem.internal.exception.model.BatchExceptions
import com.fenroza.trackingSystem.internal.exception.model.ExceptionData
import com.fenroza.trackingSystem.internal.fill.model.toDb
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.repositoryFabric.network.ApiManager
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.timer.TrackingTimer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Период в миллисекундах (одна минута)
 */
private const val EXCEPTION_PERIOD = 1000L * 60
private const val TAG = "ExceptionScheduler"

class ExceptionScheduler : DIContainerInitializable {

    private val context: Context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    private val apiManager: ApiManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is ApiManager } as ApiManager
    }

    private val systemInfoDump: SystemInfoDump by lazy {
        DIContainer.instance.store?.firstOrNull { it is SystemInfoDump } as SystemInfoDump
    }

    /**
     * Holder of the external model type Exception, not Kotlin's. Its message callback receives
     * each record as ExceptionInfo; while this is null no record is forwarded.
     */
    private var exceptionMessage: Exception? = null
    private val timer = TrackingTimer(60_000L, "exception")
    /**
     * Set to true when a timed send begins and cleared only after the server accepts a batch;
     * while it is true, schedule does not start the timer.
     */
    internal var isProcessSend = false

    /**
     * Cold flow: the collectors get its channel only once collectException starts collecting it.
     */
    internal val exceptions = subscribeOnExceptions()

    /**
     * Reads every stored row. If there are none, it returns the empty list without calling action.
     * Otherwise action receives both the converted batch and the raw rows, so it can delete
     * exactly the rows it sent. The rows read are returned whatever action did.
     */
    private suspend fun checkException(action: suspend (BatchExceptions, List<ExceptionEntity>) -> Unit): List<ExceptionEntity> {
        val exceptions = PersistentStorage.get(context).exceptionRepository.get()
        TSLogger.logIf("ExceptionScheduler", "Exception", "exist", "empty") { exceptions.isNotEmpty() }
        if (exceptions.isEmpty()) return exceptions
        action(convertToBatch(convertToExceptions(exceptions)), exceptions)
        return exceptions
    }

    private fun collectException() {
        // collect suspends for as long as the flow stays open. An exception thrown by it is
        // reported through ExceptionCollector and ends this collection.
        TrackerScope.launch("Tracking Exception", Dispatchers.Default) {
            ExceptionCollector.catchingSuspend {
                exceptions.collect { exceptionData ->
                    processException(exceptionData)
                }
            }
        }
    }

    private suspend fun convertToBatch(exceptions: List<ExceptionData>): BatchExceptions =
        with(systemInfoDump) {
            BatchExceptions(
                identity = identity(),
                deviceInfo = sessionDump.deviceInfo,
                appInfo = sessionDump.appInfo,
                exceptions = exceptions
            )
        }

    /**
     * The stored count is carried over, unlike new records, which are built without one.
     */
    private fun convertToExceptions(exceptions: List<ExceptionEntity>): List<ExceptionData> = exceptions.map { entity ->
        ExceptionData(entity.error, entity.trace, entity.count, entity.timestamp)
    }

    private fun prepareSendException() = TrackerScope.launch(
        "Send exception",
        Dispatchers.Default,
        onFinish = { timer.restart() }
    ) {
        // isProcessSend is raised before the send so that records arriving during it do not start
        // the timer again.
        ExceptionCollector.catchingSuspend {
            isProcessSend = true
            sendExceptionFlow()
        }
    }

    /**
     * schedule and send exception
     */
    internal suspend fun processException(exceptionData: ExceptionData) {
        // Failures in the listener, the conversion or the database write are swallowed, so one bad
        // record does not end the collection in collectException. The listener runs first, so if
        // it throws, the record is not stored.
        runCatching {
            TSLogger.log("ExceptionScheduler", "Output", exceptionData)
            with(exceptionData) {
                sendOutputException(makeExceptionInfo())
                schedule(this)
            }
        }
    }

    private suspend fun schedule(exception: ExceptionData) {
        // запускаем таймер 1-ожидания- 2-перезагрузки при каждом
        if (!isProcessSend) timer.start()

        with(exception) {
            PersistentStorage.get(context)
                .exceptionRepository
                .add(exception.toDb())
        }
    }

    private suspend fun sendException(exceptions: BatchExceptions, sent: List<ExceptionEntity>) {
        TSLogger.log("ExceptionScheduler", "Send exceptions", exceptions)
        // When the api reports failure, isProcessSend also stays true.
        if (!apiManager.sendException(exceptions)) return
        // Only the sent rows are cleared, and only once the server has taken them, so a failed or
        // refused send and rows stored meanwhile are left for a later run.
        PersistentStorage.get(context).exceptionRepository.remove(sent)
        isProcessSend = false
    }

    internal suspend fun sendExceptionFlow(): List<ExceptionEntity> =
        checkException { exceptions, sent ->
            sendException(exceptions, sent)
        }

    /**
     * Evaluates to null when no listener is set.
     */
    private fun sendOutputException(exception: ExceptionInfo) = exceptionMessage?.message?.invoke(
        exception
    )

    internal fun setupException(exception: Exception? = null) {
        exceptionMessage = exception
    }

    /**
     * Both collectors are given this same ProducerScope, so exceptions and problems share one
     * channel. awaitClose keeps the flow open, and its empty block unregisters nothing on close.
     */
    private fun subscribeOnExceptions(): Flow<ExceptionData> = callbackFlow {
        ExceptionCollector.interceptException(this)
        ProblemCollector.interceptProblem(this)
        awaitClose { }
    }

    private fun ExceptionData.makeExceptionInfo(): ExceptionInfo = with(systemInfoDump) {
        ExceptionInfo(
            error = error,
            trace = trace,
            device = sessionDump.deviceInfo.convert(),
            application = sessionDump.appInfo.convert(),
            timestamp = timestamp
        )
    }

    /**
     * Must run before any record can reach storage.
     */
    override fun initialize() {
        collectException()
        timer.finish = { prepareSendException() }
    }

    /**
     * The same JSON snapshot is given to both collectors.
     */
    internal fun updateSnapshotEventsFromDB(json: String) {
        ExceptionCollector.jsonEventsFromDB = json
        ProblemCollector.jsonEventsFromDB = json
    }
}
