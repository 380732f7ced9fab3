package de.lanvivex.core.models.api

/**
 * Both accessors return untyped, nullable values that callers must cast themselves.
 */
interface ApiResponse {
    fun getResponse(): Any?
    fun getException(): Any?
}
