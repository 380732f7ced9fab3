/*
 * Appends an HttpHeader's name and value to a Ktor headers builder.
 */
package app.bayeux

import app.chat.cometd.HttpHeader
import io.ktor.http.HeadersBuilder

fun HeadersBuilder.addHeader(header: HttpHeader) {
    append(header.headerName, header.headerValue)
}
