/*
 * Network contract for tracking: authorize, upload event and exception batches, and fetch remote
 * configuration. The config fetches may return null. sendEvents reports its outcome as a Result,
 * while sendException returns a bare Boolean.
 */
package com.fenroza.trackingSystem.internal.send.repositoryFabric.network

import com.talretor.message.CustomEventsConfig
import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.exception.model.BatchExceptions
import com.fenroza.trackingSystem.internal.send.model.dto.AuthIdentity
import com.fenroza.trackingSystem.internal.send.model.pojo.BatchEvents

internal interface ApiManager {

    fun getVersion(): ApiVersion

    suspend fun authorize(): AuthIdentity

    suspend fun sendEvents(identityId: String, events: BatchEvents): Result<Boolean>

    suspend fun getCustomEvents(): CustomEventsConfig.SdkCustomEvents?

    suspend fun sendException(exceptions: BatchExceptions): Boolean

    suspend fun getBindingConfig(): SdkMessage.BindingConfig?

    fun setupMode(isDebugLogging: Boolean)
}
