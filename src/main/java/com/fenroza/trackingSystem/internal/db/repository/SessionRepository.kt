/*
 * Reads and writes the current session id through SessionDao, logging each call; getSessionId
 * passes on the DAO's nullable result unchanged.
 */
package com.fenroza.trackingSystem.internal.db.repository

import com.fenroza.trackingSystem.internal.db.dao.SessionDao
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "SessionRepository"

class SessionRepository(
    private val sessionDao: SessionDao
) {

    suspend fun getSessionId(): String? {
        TSLogger.log(TAG, "get Session id")
        return sessionDao.getSessionId()
    }

    suspend fun setSessionId(uuid: String) {
        TSLogger.log(TAG, "Set session id", uuid)
        sessionDao.setSessionId(uuid)
    }
}
