/*
 * Passes global parameter reads and writes to GlobalParameterDao, and reconciles the stored set
 * against a new list by key.
 */
package com.fenroza.trackingSystem.internal.db.repository

import com.fenroza.trackingSystem.internal.db.dao.GlobalParameterDao
import com.fenroza.trackingSystem.internal.db.entity.GlobalParameterEntity

internal class GlobalParameterRepository(
    private val globalParameterDao: GlobalParameterDao
) {

    suspend fun addAll(params: List<GlobalParameterEntity>) {
        globalParameterDao.addAll(params)
    }

    suspend fun getAll() = globalParameterDao.getAll()

    // Drops stored keys missing from params, then inserts only the entries not stored yet
    suspend fun syncParameters(params: List<GlobalParameterEntity>) {
        val existing = globalParameterDao.getAll().map { it.key }.toSet()
        val new = params.map { it.key }.toSet()

        val added = params.filter { it.key !in existing }

        // Example: stored {a, b} and params {b, c} give removed {a} and added [c]; the stored b is
        // not rewritten even if its other fields differ.
        val removed = existing - new

        globalParameterDao.remove(removed.toList())

        globalParameterDao.addAll(added)
    }
}
