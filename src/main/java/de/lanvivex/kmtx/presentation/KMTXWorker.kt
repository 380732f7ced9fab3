/*
 * Runs a background job that reads integer ids from the "LIST" input entry, fetches them through a
 * lazily built data source and turns that source's stream into LiveData. The LiveData is observed
 * inside a nested context, and each value with a body passes the ids back to the data source. The
 * data source must be initialized before any fetch or stream call. Failures end the work as
 * failure after being logged through a replaceable handler.
 */
package de.lanvivex.kmtx.presentation

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import unnamed.DataSource
import unnamed.DefaultDataSource
import unnamed.Repository
import unnamed.Store
import unnamed.cx0
import unnamed.t83

/**
 * [CoroutineWorker] that loads the data for the ids passed as "LIST" in its input data.
 * Default coroutine dispatcher used is [cx0.b]
 *
 * In case an exception is thrown while loading, the result of a [KMTXWorker]
 * is [ListenableWorker.Result.failure].
 *
 */
class KMTXWorker(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams), CoroutineScope {

    private val store by lazy { Store() }
    private val repository by lazy { Repository(store, dataSource) }
    /**
     * Initialized on first use, whether that comes from doWork or from building repository.
     */
    private val dataSource: DataSource by lazy { DefaultDataSource() }

    /**
     * Installed into both nested contexts below; replacing it before doWork changes how caught
     * exceptions are reported.
     */
    var exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler.Key)

    /**
     * The supervisor scope keeps a failing async child from cancelling the scope, so its exception
     * reaches await and the catch below.
     */
    override suspend fun doWork(): ListenableWorker.Result = supervisorScope {
        dataSource.initialize(applicationContext)
        val result = async(cx0.b() + exceptionHandler) {
            val ids = inputData.getIntArray("LIST")
            if (ids == null) {
                return@async ListenableWorker.Result.failure()
            }
            val list = dataSource.fetch(*ids!!)

            val liveData = liveData<LiveData<ResponseBody>>(cx0.b()) {
                dataSource.liveData(list).collect {
                    emit(it)
                }
            }

            withContext(cx0.c() + exceptionHandler) {
                // Observed on the main dispatcher; every response with a body hands the ids back to the data source.
                liveData.h(t83<LiveData<ResponseBody>> {
                    if (it.value != null) {
                        this@KMTXWorker.launch(cx0.b()) {
                            dataSource.onResponse(*ids)
                        }
                    }
                })
            }
        }

        try {
            val value = result.await()
            // Only a Result from the block passes through; any other value counts as success.
            value as? ListenableWorker.Result ?: ListenableWorker.Result.success()
        } catch (e: Exception) {
            exceptionHandler.handleException(coroutineContext, e)
            ListenableWorker.Result.failure()
        }
    }

    /**
     * The default key, CoroutineExceptionHandler.Key, lets this handler take the place of any
     * earlier handler when contexts are combined with plus.
     */
    internal class LoggingExceptionHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log.e("KMTX", "Context $context caused an exception:")
            exception.printStackTrace()
        }
    }

    companion object

}
