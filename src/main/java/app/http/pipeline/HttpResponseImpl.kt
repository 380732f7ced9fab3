/*
 * Adapts a response data value into the base response type by copying its call context, protocol
 * version, status, request and response times, and headers at construction, while exposing the
 * body as a byte channel.
 */
package app.http.pipeline

import app.http.HttpProtocolVersion
import app.http.HttpStatusCode
import app.http.call.HttpCall
import app.http.response.HttpResponseData
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

internal class HttpResponseImpl(
    override val call: HttpCall,
    responseData: HttpResponseData
) : HttpResponseBase() {
    override val coroutineContext: CoroutineContext = responseData.callContext
    override val version: HttpProtocolVersion = responseData.version
    override val status: HttpStatusCode = responseData.status
    override val requestTime: GMTDate = responseData.requestTime
    override val responseTime: GMTDate = responseData.responseTime
    /**
     * Any body type other than ByteReadChannel is exposed as an empty channel, so readers get no
     * bytes rather than an error.
     */
    override val content: ByteReadChannel = when (val body = responseData.body) {
        is ByteReadChannel -> body
        else -> ByteReadChannel.Empty
    }
    override val headers = responseData.headers
}
