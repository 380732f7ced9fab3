/*
 * Stores prolonged events of two kinds, screen and notification, through ProlongedEventDao,
 * logging each call via TSLogger first. Reads come back as lists, and a null result from any DAO
 * query becomes an empty list. Removal works per kind (notifications by id string, screens by
 * entity) or takes a whole list or everything at once.
 */
package com.fenroza.trackingSystem.internal.db.repository

import com.fenroza.trackingSystem.internal.db.dao.ProlongedEventDao
import com.fenroza.trackingSystem.internal.db.entity.ProlongedEventEntity
import com.fenroza.trackingSystem.internal.utils.TSLogger

private const val TAG = "ProlongedEventRepository"

class ProlongedEventRepository(
    private val dao: ProlongedEventDao
) {

    suspend fun add(prolongedEventEntity: ProlongedEventEntity) {
        TSLogger.log(TAG, "Add last event", prolongedEventEntity)
        dao.addProlongedEvent(prolongedEventEntity)
    }

    suspend fun addAll(list: List<ProlongedEventEntity>) {
        TSLogger.logList(TAG, list, "Add all")
        dao.addProlongedEvents(list)
    }

    suspend fun getAll(): List<ProlongedEventEntity> {
        TSLogger.log(TAG, "Read all events")
        // Runs two separate DAO queries, so if screens return 2 rows and notifications return
        // null, the result holds just those 2 screen rows; screen rows always come before
        // notification rows.
        return dao.getScreenEvents().orEmpty() + dao.getNotificationEvents().orEmpty()
    }

    suspend fun getNotifications(): List<ProlongedEventEntity> {
        TSLogger.log(TAG, "Read notification events")
        return dao.getNotificationEvents().orEmpty()
    }

    suspend fun getScreens(): List<ProlongedEventEntity> {
        TSLogger.log(TAG, "Read screens events")
        return dao.getScreenEvents().orEmpty()
    }

    suspend fun remove(prolongedEventEntities: List<ProlongedEventEntity>) {
        TSLogger.logList(TAG, prolongedEventEntities, "Remove saved last events")
        dao.removeList(prolongedEventEntities)
    }

    suspend fun removeAll() {
        TSLogger.log(TAG, "Remove all")
        dao.removeAll()
    }

    suspend fun removeNotification(id: String) {
        TSLogger.log(TAG, "Remove notification", id)
        dao.removeNotificationEvent(id)
    }

    suspend fun removeScreen(prolongedEventEntity: ProlongedEventEntity) {
        TSLogger.log(TAG, "Remove last event", prolongedEventEntity)
        dao.removeScreenEvent(prolongedEventEntity)
    }
}
