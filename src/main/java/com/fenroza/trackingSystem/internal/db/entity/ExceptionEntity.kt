/*
 * Record of one stored error: message, trace, occurrence count and timestamp.
 */
package com.fenroza.trackingSystem.internal.db.entity

data class ExceptionEntity(
    val id: Int = 0,
    val error: String,
    val trace: String,
    val count: Int = 1,
    val timestamp: Long
)
