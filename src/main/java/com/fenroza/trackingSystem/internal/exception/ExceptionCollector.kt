package com.fenroza.trackingSystem.internal.exception

import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.model.ExceptionData
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.refinedTrace
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.refinedTraceTitle
import com.fenroza.trackingSystem.internal.utils.TSLogger
import kotlinx.coroutines.channels.ProducerScope

private const val TAG = "ExceptionCollector"

class ExceptionCollector {
    companion object {
        /**
         * Filter controls what we want to send. Taken lazily from DIContainer
         */
        private val exceptionFilter by lazy {
            // Needs an ExceptionFilter in the store before the first report. Otherwise the cast
            // throws, and lazy retries on the next access. processCatch absorbs the throw, so
            // nothing is sent.
            DIContainer.instance.store?.firstOrNull { it is ExceptionFilter } as ExceptionFilter
        }

        /**
         * Channel which sends exception data
         */
        private var exceptionScope: ProducerScope<ExceptionData>? = null

        /**
         * Contains string in json format with events from db
         */
        internal var jsonEventsFromDB: String = ""

        /**
         * Returns title of exception
         * If exception message isn't empty return it,
         * otherwise build it from the stack trace
         */
        private fun getErrorTitle(exception: Exception): String {
            // Every caught exception is logged, including those the filter later drops.
            TSLogger.log(TAG, "Title", exception)
            val errorMessage = exception.message
            // Example: a null or empty message with a trace title "X" gives "Error at: X".
            return if (errorMessage.isNullOrEmpty()) {
                val traceTitle = exception.refinedTraceTitle()
                if (traceTitle.isNotEmpty()) "Error at: $traceTitle"
                else "Error message is empty"
            } else {
                errorMessage ?: ""
            }
        }

        /**
         * Returning [ExceptionData] from [Exception]
         *
         * Title is taken from the exception and
         * data is the action trace with the refined stacktrace
         */
        private fun makeExceptionData(
            exception: Exception,
            actionTrace: String,
        ) = ExceptionData(
            error = getErrorTitle(exception),
            trace = "$actionTrace${exception.refinedTrace()}",
            timestamp = System.currentTimeMillis()
        )

        /**
         * Exception processing.
         *
         * If the filter allows it, exception data is generated
         * and sent to the exception channel.
         */
        private fun processCatch(
            exception: Exception,
            actionTrace: String = "",
        ) {
            // Reporting must never throw into the caller. A missing filter, a failed data build,
            // or a closed or full channel is swallowed here.
            runCatching {
                if (exceptionFilter.needSend(exception)) {
                    // Before interceptException sets the scope, reports are dropped, not buffered.
                    exceptionScope?.trySend(
                        makeExceptionData(exception, actionTrace)
                    )?.getOrThrow()
                }
            }
        }

        /**
         * Method for intercepting exceptions in kotlin
         */
        internal fun <T> catching(
            trace: String = "",
            action: () -> T,
        ): Result<T> {
            return try {
                Result.success(action())
            } catch (e: Exception) {
                processCatch(e, trace)
                Result.failure(e)
            }
        }

        /**
         * Method for intercepting exceptions in kotlin
         */
        internal fun <T> catching(
            action: () -> T,
            actionTrace: () -> String = { "" },
        ): Result<T> {
            // The trace lambda runs only on failure, so a successful action never builds the
            // trace.
            return try {
                Result.success(action())
            } catch (e: Exception) {
                processCatch(e, actionTrace())
                Result.failure(e)
            }
        }

        /**
         * Method for intercepting exceptions in kotlin coroutines
         */
        internal suspend fun <T> catchingSuspend(action: suspend () -> T): Result<T> {
            return try {
                Result.success(action())
            } catch (e: Exception) {
                // CancellationException is an Exception, so cancellation is caught here, passed to
                // the filter and returned as a failure.
                processCatch(e)
                Result.failure(e)
            }
        }

        /**
         * Generate Exception
         */
        internal fun generateException(exception: Exception, trace: String = "") =
            processCatch(exception, trace)

        /**
         * Start collect exception info
         */
        internal fun interceptException(producerScope: ProducerScope<ExceptionData>) {
            // A later call replaces the scope; only the latest one receives reports.
            exceptionScope = producerScope
        }
    }
}
