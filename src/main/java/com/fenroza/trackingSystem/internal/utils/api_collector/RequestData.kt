/*
 * Holds one HTTP request's method, URL and headers, an optional body with its content type, and a
 * request timestamp.
 */
package com.fenroza.trackingSystem.internal.utils.api_collector

data class RequestData(
    val method: String,
    val url: String,
    val headers: Map<String, String>,
    val bodyContentType: String?,
    val body: String?,
    val requestTimestamp: Long
)
