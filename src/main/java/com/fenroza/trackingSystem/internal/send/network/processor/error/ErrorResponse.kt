/*
 * Carries a failed call's readable message and, for HTTP responses only, its status code.
 */
package com.fenroza.trackingSystem.internal.send.network.processor.error

internal data class ErrorResponse(val error: String, val code: Int? = null)
