/*
 * One error record whose timestamp defaults to its creation time in epoch milliseconds.
 */
package com.fenroza.trackingSystem.internal.exception.model

internal data class ExceptionData(
    val error: String,
    val trace: String = "",
    val count: Int = 0,
    val timestamp: Long = System.currentTimeMillis()
)
