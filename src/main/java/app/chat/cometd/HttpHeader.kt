/*
 * Closed set of three header name/value pairs that can be destructured.
 */
package app.chat.cometd

sealed class HttpHeader(val headerName: String, val headerValue: String) {

    /**
     * component1 and component2 allow val (name, value) = header.
     */
    operator fun component1(): String = headerName

    operator fun component2(): String = headerValue

    internal class UserAgentHeader(value: String) : HttpHeader("User-Agent", value)
    internal class GmsUserHeader(value: String) : HttpHeader("gms_user", value)
    internal class ConnectionHeader(value: String) : HttpHeader("Connection", value)
}
