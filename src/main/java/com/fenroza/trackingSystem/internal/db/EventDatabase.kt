/*
 * Contract for the event store, with one accessor for each DAO; callers reach events, custom
 * events, uniques, sessions, meta, prolonged events and global parameters through the matching DAO
 * rather than through SQL.
 */
package com.fenroza.trackingSystem.internal.db

import com.fenroza.trackingSystem.internal.db.dao.CustomEventDao
import com.fenroza.trackingSystem.internal.db.dao.EventDao
import com.fenroza.trackingSystem.internal.db.dao.GlobalParameterDao
import com.fenroza.trackingSystem.internal.db.dao.MetaDao
import com.fenroza.trackingSystem.internal.db.dao.ProlongedEventDao
import com.fenroza.trackingSystem.internal.db.dao.SessionDao
import com.fenroza.trackingSystem.internal.db.dao.UniqueDao

internal interface EventDatabase {

    fun eventDao(): EventDao
    fun customEventDao(): CustomEventDao
    fun uniqueDao(): UniqueDao
    fun sessionDao(): SessionDao
    fun metaDao(): MetaDao
    fun prolongedEventDao(): ProlongedEventDao
    fun globalParameterDao(): GlobalParameterDao
}
