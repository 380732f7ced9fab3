/*
 * Each method returns the dispatcher it is given, defaulting to Main, IO or Default, so a caller
 * or implementer can pass a different dispatcher in place of the platform one.
 */
package app.dispatch2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherOverrides {
    fun mainDispatcher(dispatcher: CoroutineDispatcher = Dispatchers.Main) = dispatcher

    fun blockingDispatcher(dispatcher: CoroutineDispatcher = Dispatchers.IO) = dispatcher

    fun defaultDispatcher(dispatcher: CoroutineDispatcher = Dispatchers.Default) = dispatcher
}
