package dispatchers

import uj1.CoroutineDispatcher
import uj1.Dispatchers

/**
 * Each method returns its argument, which defaults to the matching Dispatchers value.
 */
interface DispatcherProvider {

    fun blocking(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun main(dispatcher: CoroutineDispatcher = Dispatchers.Main): CoroutineDispatcher =
        dispatcher

    fun default(dispatcher: CoroutineDispatcher = Dispatchers.Default) = dispatcher
}
