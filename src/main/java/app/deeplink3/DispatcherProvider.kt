/*
 * Supplies the main and IO dispatchers as defaults that callers may replace with their own.
 */
package app.deeplink3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {
    fun main(dispatcher: CoroutineDispatcher = Dispatchers.Main) = dispatcher

    fun blocking(dispatcher: CoroutineDispatcher = Dispatchers.IO) = dispatcher
}
