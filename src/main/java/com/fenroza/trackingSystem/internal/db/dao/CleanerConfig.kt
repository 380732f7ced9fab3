package com.fenroza.trackingSystem.internal.db.dao

/**
 * Per-table settings plus callbacks that re-insert rows and choose the ids to remove.
 */
internal class CleanerConfig<T>(
    val tableName: String,
    val columns: Array<String>,
    val orderBy: String,
    val deleteContract: String,
    val prefKey: String,
    val addList: suspend (List<T>) -> Unit,
    val idsToRemove: suspend (List<T>) -> List<Int>,
)
