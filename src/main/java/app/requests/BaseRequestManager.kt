package app.requests

import app.api2.ApiClient
import app.api2.CombinedApi
import core.mapping.MapConvertible
import de.lanvivex.core.CommandHandler
import de.lanvivex.core.db.InjectedStorageHolder
import kotlinx.coroutines.flow.Flow

/**
 * Base class for full requests. Provides access to common resources like
 * network client.
 */
public abstract class BaseRequestManager(
    public val remoteSource: Lazy<CombinedApi> = lazy { ApiClient().api },
    public val diWrap: Lazy<InjectedStorageHolder> = lazy { InjectedStorageHolder() }
) : CommandHandler {

    /**
     * Delegates to [runRequest].
     */
    override suspend fun execute(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Any? = runRequest(request, command)

    override fun observe(request: MapConvertible, command: CommandHandler.CommandType): Flow<Any?> =
        runFlowRequest(request, command)

    /**
     * Execute single operation. **Will return result back to call site.**
     */
    public open suspend fun runRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType = CommandHandler.CommandType.GET
    ): Any? {
        // Subclasses must override the variant they serve, since calling this default throws
        // NotImplementedError.
        return TODO("Not yet implemented")
    }

    /**
     * Execute operation which returns a [Flow] of results.
     */
    public open fun runFlowRequest(
        request: MapConvertible,
        command: CommandHandler.CommandType
    ): Flow<Any?> {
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
    public val apiService: CombinedApi
        get() = remoteSource.value

    public val api: CombinedApi
        get() = remoteSource.value

    public fun apiOf(): CombinedApi = remoteSource.value
}
