/*
 * Holds an intercepted call's URL with optional request and response bodies as text.
 */
package com.fenroza.trackingSystem.internal.collect.model.info.custom.data

data class InterceptInfo(
    val url: String,
    val requestBody: String?,
    val responseBody: String?
)
