/*
 * Pairs a response object with the type info describing its expected type.
 */
package app.http.pipeline

import typeinfo.TypeInfo

public data class HttpResponseContainer(
    public val expectedType: TypeInfo,
    public val response: Any
)
