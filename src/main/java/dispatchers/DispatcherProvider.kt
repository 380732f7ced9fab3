package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Each method returns its argument, which defaults to the matching Dispatchers value.
 */
interface DispatcherProvider {

    fun blocking(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun io(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun background(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun dispatcher(dispatcher: CoroutineDispatcher = Dispatchers.Main): CoroutineDispatcher = dispatcher

    fun main(dispatcher: CoroutineDispatcher = Dispatchers.Main): CoroutineDispatcher =
        dispatcher

    fun default(dispatcher: CoroutineDispatcher = Dispatchers.Default) = dispatcher
}
