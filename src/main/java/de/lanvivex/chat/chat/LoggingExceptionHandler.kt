/*
 * A coroutine exception handler that logs an uncaught exception's message, or an empty string when
 * there is none, instead of rethrowing it.
 */
package de.lanvivex.chat.chat

import android.util.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoggingExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("Coroutine Presenter :", exception.message ?: "")
    }
}
