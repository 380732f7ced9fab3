/*
 * Extension aliases that return the provider's io, main and default dispatchers unchanged.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

fun DispatcherProvider.withIo(): CoroutineDispatcher = io()

fun DispatcherProvider.withMain(): CoroutineDispatcher = main()

fun DispatcherProvider.withDefault(): CoroutineDispatcher = default()
