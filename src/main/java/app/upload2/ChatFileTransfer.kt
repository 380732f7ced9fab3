/*
 * Sends multipart POST requests to one chat endpoint under the base URL to download a file, fetch
 * a user's upload limits or upload a file, with each form naming its operation and carrying the
 * fingerprint id as secureKey. An upload first calls fetchUserLimits, then checks the file with
 * isAllowedFile, and only posts the bytes if both pass. Every request carries a connection header
 * with the value Close. Errors come back as Result.failure instead of being thrown.
 */
package app.upload2

import app.bayeux.addHeader
import app.chat.cometd.HttpHeader
import app.comet.ChatOperation
import de.lanvivex.chat.engine.daldario.network.models.CometdRawMessage.UserData
import de.lanvivex.chat.engine.daldario.network.models.CometdResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormBuilder
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.append
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.writeFully

class ChatFileTransfer(
    private val httpClient: HttpClient,
    private val baseUrl: String
) : FileUploadService {

    // Downloads the file with the given id; returns the response body channel.
    override suspend fun uploadFile(
        fingerPrintId: String,
        gmsKey: String?,
        fileId: String
    ): Result<ByteReadChannel> {
        // The download form holds only the operation, secureKey and fileId fields, with no file
        // part.
        val req = HttpRequestBuilder().apply {
            url("$baseUrl/chat-ntf")

            setBody(
                MultiPartFormDataContent(
                    formData { downloadForm(fingerPrintId, fileId) }
                )
            )

            headers.addHeader(HttpHeader.ConnectionHeader("Close"))

            // The header is added only for a non-empty key; the extra null check lets the compiler
            // treat gmsKey as non-null on the next line.
            if (gmsKey.isNullOrEmpty().not() && gmsKey != null)
                headers.addHeader(HttpHeader.GmsUserHeader(gmsKey))

            method = HttpMethod.Post
        }

        // One catch covers both network errors and the FileOperationException raised for a
        // non-success status, so callers only ever see a Result.
        return try {
            val response = HttpStatement(req, httpClient).execute()
            if (!response.status.isSuccess())
                throw FileOperationException(response.status.description)

            Result.success(response.bodyAsChannel())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun FormBuilder.downloadForm(fingerPrintId: String, fileId: String) {
        append(key = "operation", value = ChatOperation.OP_FILE_DOWNLOAD.toString())
        append(key = "secureKey", value = fingerPrintId)
        append(key = "fileId", value = fileId)
    }

    // Uploads a file after checking it against the upload limits reported by the server.
    override suspend fun uploadFile(
        fingerPrintId: String,
        gmsKey: String?,
        bytes: ByteArray,
        fileContentType: String,
        fileName: String
    ): Result<Unit> {
        // If the limits cannot be fetched, that failure is returned unchanged and no upload
        // request is built.
        val limits = fetchUserLimits(fingerPrintId).getOrElse { return Result.failure(it) }

        val bytesReadTotal = bytes.size.toLong()

        // A rejected file is reported with the description of the 415 status, whichever limit it
        // broke.
        if (!isAllowedFile(fileName, bytesReadTotal, limits))
            return Result.failure(FileOperationException(HttpStatusCode.UnsupportedMediaType.description))

        val req = HttpRequestBuilder().apply {
            url("$baseUrl/chat-ntf")

            setBody(
                MultiPartFormDataContent(
                    formData {
                        uploadForm(
                            fingerPrintId, bytesReadTotal,
                            bytes, fileContentType, fileName
                        )
                    }
                )
            )

            headers.addHeader(HttpHeader.ConnectionHeader("Close"))

            if (gmsKey.isNullOrEmpty().not() && gmsKey != null)
                headers.addHeader(HttpHeader.GmsUserHeader(gmsKey))

            method = HttpMethod.Post
        }

        return try {
            val response = HttpStatement(req, httpClient).execute()
            if (!response.status.isSuccess())
                throw FileOperationException(response.status.description)

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private fun FormBuilder.uploadForm(
        fingerPrintId: String,
        bytesReadTotal: Long,
        bytes: ByteArray,
        fileContentType: String,
        fileName: String
    ) {
        // The file part declares its size as the array length and takes its content type parsed
        // from the caller's string.
        append(
            key = "file",
            filename = fileName,
            contentType = ContentType.parse(fileContentType),
            size = bytesReadTotal
        ) { writeFully(bytes) }
        append(key = "operation", value = ChatOperation.OP_FILE_UPLOAD.toString())
        append(key = "secureKey", value = fingerPrintId)
    }

    /**
     * Checks type, remaining total quota, per-file size and file count in that order, and returns
     * false at the first one that fails.
     */
    fun isAllowedFile(fileName: String, bytesReadTotal: Long, limits: UserData): Boolean {
        // Allowed extensions are ':'-separated; an empty list accepts any file type.
        val acceptFileTypes = limits.uploadFileTypes.split(':').filter { it.isNotEmpty() }
        // For uploadFileTypes "jpg:png" the list is [jpg, png], so "a.png" passes. "a.PNG" fails,
        // because the suffix match is case-sensitive.
        if (acceptFileTypes.isNotEmpty()) {
            var isAcceptType = false
            for (ext in acceptFileTypes) {
                if (fileName.endsWith(ext)) {
                    isAcceptType = true
                    break
                }
            }
            if (!isAcceptType)
                return false
        }

        if (limits.uploadMaxTotalSize > 0) {
            // Compares against the quota still left. With a maximum of 1000 and 800 used, a
            // 250-byte file is rejected because 250 > 200.
            if (bytesReadTotal > limits.uploadMaxTotalSize - limits.usedUploadMaxTotalSize)
                return false
        }

        // A per-file maximum below 1 means no per-file size limit.
        if (limits.uploadMaxFileSize >= 1 && bytesReadTotal > limits.uploadMaxFileSize)
            return false


        if (limits.uploadMaxFiles > 0) {
            // Does not depend on the file itself. With a maximum of 5 and 5 already used, every
            // upload is refused.
            if (limits.usedUploadMaxFiles >= limits.uploadMaxFiles)
                return false
        }

        return true
    }

    private fun FormBuilder.limitsForm(fingerPrintId: String) {
        append(key = "operation", value = ChatOperation.OP_FILE_GET_LIMITS.toString())
        append(key = "secureKey", value = fingerPrintId)
    }

    /**
     * Sends no user header and does not check the status; it relies on the body decoding as
     * CometdResponse.Data, and any decoding error becomes a failure.
     */
    suspend fun fetchUserLimits(fingerPrintId: String): Result<UserData> {
        val req = HttpRequestBuilder().apply {
            url("$baseUrl/chat-ntf")

            setBody(
                MultiPartFormDataContent(formData { limitsForm(fingerPrintId) })
            )

            headers.addHeader(HttpHeader.ConnectionHeader("Close"))

            method = HttpMethod.Post
        }

        return try {
            val response = HttpStatement(req, httpClient).execute()
            val data = response.body<CometdResponse.Data>()

            // Only the first message is read. An empty message list or a missing userData gives a
            // failure.
            val userData: UserData? = data.messages.firstOrNull()?.userData
            if (userData != null)
                Result.success(userData)
            else
                throw IllegalStateException("No user data in response")
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object
}
