/*
 * Declares a suspending read and write of a session id string.
 */
package com.fenroza.trackingSystem.internal.db.dao

interface SessionDao {

    suspend fun getSessionId(): String?

    suspend fun setSessionId(uuid: String)
}
