package app.navigation3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Lets the dispatcher used for the navigator's coroutine scope be replaced.
 */
interface DispatcherOverride {
    fun selectDispatcher(dispatcher: CoroutineDispatcher = Dispatchers.Default): CoroutineDispatcher = dispatcher
}
