package app.requests

import app.api2.Failure
import app.build.BuildInfo
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.net.ApiException
import kotlinx.coroutines.flow.Flow

/**
 * Rejects requests of the given [type] with a "429 Too many" error.
 * In debug builds the error is thrown instead of being returned.
 */
internal class ThrottledRequestManager(
        private val type: String
) : CommandHandler {

    /**
     * The request is ignored; only type and command go into the message.
     */
    override suspend fun execute(request: MapConvertible, command: CommandHandler.CommandType): Any {
        val message = "429 Too many $type at one the time with command ${command.name}"

        // Debug builds throw so the overload shows up at once, while other builds return a Failure
        // for callers to handle.
        if (BuildInfo.isDebug()) {
            throw IllegalStateException(message)
        }

        return Failure<Nothing>(ApiException(message))
    }

    override fun observe(request: MapConvertible, command: CommandHandler.CommandType): Flow<Any?> {

        val message = "429 Too many flow listener $type at one the time"

        // Unlike execute, flow requests throw in every build.
        throw IllegalStateException(message)
    }
}
