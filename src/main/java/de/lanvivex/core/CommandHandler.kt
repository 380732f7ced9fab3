package de.lanvivex.core

import core.mapping.MapConvertible
import kotlinx.coroutines.flow.Flow

/**
 * A request handler: runs one request once, or follows its results as a flow.
 */
interface CommandHandler {

    suspend fun execute(request: MapConvertible, command: CommandType = CommandType.GET): Any?

    fun observe(request: MapConvertible, command: CommandType = CommandType.GET): Flow<Any?>

    enum class CommandType { GET, SAVE, UPDATE, DELETE }
}
