/*
 * Hands out coroutine dispatchers by role. Each method returns its argument, so a caller or test
 * can pass its own dispatcher, while the defaults pick IO, Main or Default. With no overrides,
 * blocking, io, background, ioContext, launchContext, contextFor and createScope give IO. The
 * methods dispatcher, main, mainScope and getDispatcher give Main, and default and computation
 * give Default.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

interface DispatcherProvider {

    fun blocking(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun io(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun background(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun dispatcher(dispatcher: CoroutineDispatcher = Dispatchers.Main): CoroutineDispatcher = dispatcher

    fun main(dispatcher: CoroutineDispatcher = Dispatchers.Main): CoroutineDispatcher =
        dispatcher

    /**
     * The return type is inferred as CoroutineDispatcher from the parameter.
     */
    fun default(dispatcher: CoroutineDispatcher = Dispatchers.Default) = dispatcher

    fun ioContext(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun launchContext(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun contextFor(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun computation(dispatcher: CoroutineDispatcher = Dispatchers.Default): CoroutineDispatcher = dispatcher

    fun mainScope(dispatcher: CoroutineDispatcher = Dispatchers.Main): CoroutineDispatcher = dispatcher

    /**
     * Returns a dispatcher, not a scope.
     */
    fun createScope(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineDispatcher = dispatcher

    fun getDispatcher(dispatcher: CoroutineDispatcher = Dispatchers.Main): CoroutineDispatcher = dispatcher

    /**
     * Both helpers call the provider with no argument, so an override of io or main decides their
     * result.
     */
    companion object {
        /** The provider's IO dispatcher, as [io] with its default gives it. */
        fun withIoImmediate(provider: DispatcherProvider): CoroutineDispatcher = provider.io()

        /** The provider's main dispatcher, as [main] with its default gives it. */
        fun withMainImmediate(provider: DispatcherProvider): CoroutineDispatcher = provider.main()
    }
}
