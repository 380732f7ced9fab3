/*
 * Implements ApiManager by delegating every network call to one ApiRepositoryV2. Event batches
 * pass through EventConverter and exception batches through ExceptionConverter before upload.
 * Authorization and config fetches go straight through, and the version is always VERSION_2.
 */
package com.fenroza.trackingSystem.internal.send.repositoryFabric.network

import com.talretor.message.CustomEventsConfig
import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.exception.model.BatchExceptions
import com.fenroza.trackingSystem.internal.send.converter.network.event.EventConverter
import com.fenroza.trackingSystem.internal.send.converter.network.exception.ExceptionConverter
import com.fenroza.trackingSystem.internal.send.model.dto.AuthIdentity
import com.fenroza.trackingSystem.internal.send.model.pojo.BatchEvents
import com.fenroza.trackingSystem.internal.send.repository.network.ApiRepositoryV2

internal open class ApiManagerImpl : ApiManager {
    private val eventConverter: EventConverter by lazy { EventConverter() }
    private val converterException: ExceptionConverter by lazy { ExceptionConverter() }
    /**
     * Created on first use and then reused, so the debug flag set by setupMode stays on this
     * repository for all later requests through this manager.
     */
    private val repository: ApiRepositoryV2 by lazy { ApiRepositoryV2() }


    override fun getVersion(): ApiVersion {
        return ApiVersion.VERSION_2
    }

    override suspend fun authorize(): AuthIdentity {
        return repository.authorize()
    }

    override suspend fun sendEvents(identityId: String, events: BatchEvents): Result<Boolean> {
        // Conversion runs before the repository call, so an exception thrown by convert propagates
        // instead of becoming a failed Result.
        return repository.sendEvents(identityId, eventConverter.convert(events))
    }

    override suspend fun getCustomEvents(): CustomEventsConfig.SdkCustomEvents? {
        return repository.getCustomEvents()
    }

    override suspend fun sendException(exceptions: BatchExceptions): Boolean {
        return repository.sendExceptions(converterException.convert(exceptions))
    }

    override suspend fun getBindingConfig(): SdkMessage.BindingConfig? {
        return repository.getBindingConfig()
    }

    override fun setupMode(isDebugLogging: Boolean) {
        repository.isDebugLogging = isDebugLogging
    }
}
