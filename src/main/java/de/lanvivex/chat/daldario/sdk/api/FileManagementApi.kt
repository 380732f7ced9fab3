/*
 * Retrofit interface for file transfer. Both calls POST multipart bodies to the relative path
 * "chat-ntf" under the ApiModule base URL, each with its own "operation" part.
 */
package de.lanvivex.chat.daldario.sdk.api

import de.lanvivex.chat.daldario.sdk.api.model.FileUploadResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming

/**
 * File Management Api
 */
interface  FileManagementApi {

    @Multipart
    @Streaming
    @POST(value = "chat-ntf")
    suspend fun downloadFile(@Part(value = "operation") operation: RequestBody,
                               @Part(value = "fileId") file: RequestBody,
                               @Part(value = "secureKey") secureKey: RequestBody): Response<ResponseBody>

    /**
     * Retrofit omits a null file part from the request.
     */
    @Multipart
    @POST(value = "chat-ntf")
    suspend fun uploadFile(@Part(value = "operation") operation: RequestBody,
                             @Part(value = "secureKey") secureKey: RequestBody,
                             @Part file: MultipartBody.Part?): FileUploadResponse
}
