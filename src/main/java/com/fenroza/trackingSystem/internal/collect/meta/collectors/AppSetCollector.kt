/*
 * Fetches the app set ID from the Play services AppSet client and bridges its asynchronous Task
 * callbacks to a coroutine with suspendCoroutine. The success listener resumes with the id and
 * scope. A null result, the failure listener and an exception thrown while setting up the call all
 * resume with an AppSetInfo carrying only an error. The result is always a successful AppSetInfo,
 * so the caller never receives an exception.
 */
package com.fenroza.trackingSystem.internal.collect.meta.collectors

import android.content.Context
import com.fenroza.trackingSystem.internal.collect.meta.model.AppSetInfo
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.message
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.google.android.gms.appset.AppSet
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

private const val TAG = "AppSetDecorator"

internal object AppSetCollector {

    /**
     * The block only registers listeners and returns. The coroutine stays suspended until the Task
     * completes and one listener resumes it.
     */
    private suspend fun appSetInfo(context: Context): AppSetInfo = suspendCoroutine {
        // If obtaining the client or registering listeners throws, catching reports it, and
        // onFailure resumes through processFailed instead.
        ExceptionCollector.catching {
            AppSet.getClient(context)
                .appSetIdInfo
                .addOnSuccessListener { appSetIdInfo ->
                    if (appSetIdInfo != null) {
                        // The id and scope are copied as delivered, with no error set.
                        it.resumeWith(
                            Result.success(
                                AppSetInfo(
                                    id = appSetIdInfo.id,
                                    scope = appSetIdInfo.scope,
                                )
                            )
                        )
                    } else {
                        it.resumeWith(
                            Result.success(AppSetInfo(error = "AppSet info is empty"))
                        )
                    }
                }
                .addOnFailureListener { exception: Exception ->
                    processFailed(it, exception)
                }
        }.onFailure { exception: Throwable ->
            processFailed(it, exception)
        }
    }

    /**
     * The full stack trace goes only to the log, while the AppSetInfo error holds just the
     * message, with "Exception is empty" as its fallback text.
     */
    private fun processFailed(continuation: Continuation<AppSetInfo>, exception: Throwable) {
        TSLogger.logE(
            TAG,
            message = "Failed connect provider: ${exception.stackTraceToString()}"
        )
        continuation.resumeWith(
            Result.success(
                AppSetInfo(
                    error = exception.message("Exception is empty")
                )
            ),
        )
    }
}
