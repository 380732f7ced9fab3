/*
 * Scan outcome: rows read, rows to delete, and whether to clear the table.
 */
package com.fenroza.trackingSystem.internal.db

internal data class CorruptedResult<T>(
    val events: List<T>,
    val eventsToDelete: List<T>,
    val needDrop: Boolean
)
