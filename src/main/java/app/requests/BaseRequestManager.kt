package app.requests

import app.api2.ApiClient
import app.api2.RemoteApi
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.InjectedStorageHolder
import kotlinx.coroutines.flow.Flow

/**
 * Base class for full requests. Provides access to common resources like
 * network client.
 */
public abstract class BaseRequestManager<T : MapConvertible>(
    public val remoteSource: Lazy<RemoteApi> = lazy { ApiClient().api },
    public val diWrap: Lazy<InjectedStorageHolder> = lazy { InjectedStorageHolder() }
) : CommandHandler {

    /**
     * Casts [request] to [T] and delegates to [executeRequest].
     */
    final override suspend fun execute(
        request: MapConvertible?,
        command: CommandHandler.CommandType
    ): Any? {
            // The cast is unchecked because T is erased, so a request of the wrong type only fails
            // later, where its members are used.
            return executeRequest(request as T, command)
    }


    // Calls without a command always take GET.
    final override fun executeFlowRequest(request: MapConvertible): Flow<*> {
        return executeFlowRequest(request, CommandHandler.CommandType.GET)
    }

    /**
     * Execute single operation. **Will return result back to call site.**
     */
    public open suspend fun executeRequest(
        request: T,
        command: CommandHandler.CommandType = CommandHandler.CommandType.GET
    ): Any? {
        // Subclasses must override the variant they serve, since calling this default throws
        // NotImplementedError.
        return TODO("Not yet implemented")
    }

    /**
     * Execute operation which returns a [Flow] of results.
     */
    public open fun executeFlowRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType = CommandHandler.CommandType.GET
    ): Flow<*> {
        // Flow requests throw NotImplementedError too unless a subclass overrides this.
        return TODO("Not yet implemented")
    }

    /**
     * Storage holder taken from [BaseRequestManager.diWrap].
     */
    public val database: InjectedStorageHolder
        get() = diWrap.value

    /**
     * Api service taken from [BaseRequestManager.remoteSource].
     */
    public val apiService: RemoteApi
        get() = remoteSource.value
}
