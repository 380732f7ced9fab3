package app.flow3

import kotlinx.coroutines.flow.Flow

/**
 * Flow helpers the repositories call by name.
 */
object FlowUtils {
    /**
     * Hands the flow on as it is: its collector reads each ApiResult itself.
     */
    fun <T> toApiResultFlow(flow: Flow<T>): Flow<T> = flow
}
