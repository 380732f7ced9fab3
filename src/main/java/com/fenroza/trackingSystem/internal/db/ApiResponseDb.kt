/*
 * Exposes the DAO for stored API responses; ApiResponseDbHelper.database supplies the
 * implementation.
 */
package com.fenroza.trackingSystem.internal.db

import com.fenroza.trackingSystem.internal.db.dao.ApiResponseDao

internal interface ApiResponseDb {
    fun apiResponseDao(): ApiResponseDao
}
