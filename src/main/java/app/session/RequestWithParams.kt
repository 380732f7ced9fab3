package app.session

import encoding.encodeHeaderValue
import app.chat.cometd.HttpHeader
import app.chat.cometd.UserAgentFactory
import ro1.c_2
import vo1.i_2
import wo1.g_2

class RequestWithParams(
    private val gmsUserId: String?,
    params: HashMap<String, Any>,
    requestTimer: i_2,
) : c_2(params, requestTimer) {

    // Adds the user header (when a user id is known) and the user agent header to each request
    override fun D(request: g_2) {
        // An empty id counts as unknown, same as null.
        if (!gmsUserId.isNullOrEmpty()) {
            // The header carries the encoded id, never the raw value.
            val codeGmsUserHeader: String = encodeHeaderValue(gmsUserId)
            val gmsUserHeader: HttpHeader.GmsUserHeader = HttpHeader.GmsUserHeader(codeGmsUserHeader)
            request.r(gmsUserHeader.name, gmsUserHeader.value)
        }

        // A new user agent header is built on every call.
        val userAgent: HttpHeader = UserAgentFactory.createUserAgent()
        request.r(userAgent.headerName, userAgent.headerValue)
    }

}
