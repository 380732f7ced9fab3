/*
 * Declares the SDK's suspend endpoints, relative to the client's base URL: auth, binding config,
 * event and exception batches, and custom event rules. Each returns a Response, so callers check
 * the HTTP status themselves instead of getting exceptions for error codes.
 */
package com.fenroza.trackingSystem.internal.send.network.api

import com.talretor.message.CustomEventsConfig
import com.talretor.message.SdkExceptionMessage
import com.talretor.message.SdkMessage
import com.fenroza.trackingSystem.internal.send.model.dto.AuthIdentity
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface EventApi {
    @POST("v1/auth")
    suspend fun authorize(): Response<AuthIdentity>

    @GET("v2/sdk/binding/config")
    suspend fun getBindingConfig(): Response<SdkMessage.BindingConfig>

    /**
     * The identity id goes in the "cs" query parameter and the batch goes in the protobuf body.
     */
    @POST("v2/sdk/list")
    suspend fun sendEventsV2(
        @Query("cs") identityId: String,
        @Body batch: SdkMessage.SdkEventList,
    ): Response<Unit>

    @POST("v2/sdk/error/list")
    suspend fun sendExceptions(
        @Body exception: SdkExceptionMessage.SdkExceptionInfoList,
    ): Response<Unit>

    @POST("v2/sdk/rules")
    suspend fun getCustomEvents(): Response<CustomEventsConfig.SdkCustomEvents>
}
