/*
 * Holds one HTTP response's status code, optional message, headers and optional body with content
 * type, but no timestamp.
 */
package com.fenroza.trackingSystem.internal.utils.api_collector

data class ResponseData(
    val code: Int,
    val message: String?,
    val headers: Map<String, String>,
    val bodyContentType: String?,
    val body: String?,
)
