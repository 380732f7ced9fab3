package app.bayeux

import app.chat.cometd.HttpHeader
import app.http.HeaderBuilder

/**
 * This copies an HttpHeader's name and value onto the builder.
 */
fun HeaderBuilder.addHeader(header: HttpHeader) {
    add(header.headerName, header.headerValue)
}
