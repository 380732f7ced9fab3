package de.lanvivex.core

import app.api2.ApiResult
import core.mapping.MapConvertible
import kotlinx.coroutines.flow.Flow

/**
 * Sends a request to the handler its class names, once or as a flow of results. A call without a
 * command takes GET.
 */
interface ApiRequestFactory {

    fun requestFlow(
        request: MapConvertible,
        command: CommandHandler.CommandType = CommandHandler.CommandType.GET
    ): Flow<Any?>

    /**
     * The result is the handler's [ApiResult].
     */
    suspend fun requestSuspend(
        request: MapConvertible,
        command: CommandHandler.CommandType = CommandHandler.CommandType.GET
    ): ApiResult<Any?>

    /**
     * [requestSuspend], the result typed as the response the caller reads.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(
        request: MapConvertible,
        command: CommandHandler.CommandType = CommandHandler.CommandType.GET
    ): ApiResult<T> = requestSuspend(request, command) as ApiResult<T>

    /**
     * [requestFlow], each result typed as the response the caller reads.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> flowRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType = CommandHandler.CommandType.GET
    ): Flow<ApiResult<T>> = requestFlow(request, command) as Flow<ApiResult<T>>
}
