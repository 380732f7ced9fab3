/*
 * Holds the table name, column names and SQL strings for the meta table, whose columns line up
 * with the constructor parameters of MetaEntity.
 */
package com.fenroza.trackingSystem.internal.db.entity

import android.provider.BaseColumns

object MetaEntityContract {

    object MetaEntry : BaseColumns {
        const val TABLE_NAME = "meta_table"

        const val COLUMN_VERSION = "version"
        const val COLUMN_IDENTITY_ID = "identity_id"
        const val COLUMN_APP_INFO = "app_info"
        const val COLUMN_DEVICE_INFO = "device_info"
        const val COLUMN_SYSTEM_INFO = "system_info"
        const val COLUMN_DISPLAY_INFO = "display_info"
        const val COLUMN_AD_INFO = "ad_info"
        const val COLUMN_LOCAL_INFO = "local_info"
        const val COLUMN_ADDITIONAL = "additional"
        const val COLUMN_TIMESTAMP = "timestamp"

    }

    /**
     * version is UNIQUE, so each version can appear in only one row. Every info column is NOT
     * NULL, and additional is TEXT even though MetaEntity holds it as a HashMap, so the map has to
     * be turned into a string before it fits this column. timestamp falls back to 0 when an insert
     * leaves it out.
     */
    const val CREATE_TABLE = "CREATE TABLE ${MetaEntry.TABLE_NAME} (" +

    "${BaseColumns._ID} INTEGER PRIMARY KEY, " +

    "${MetaEntry.COLUMN_VERSION} INTEGER NOT NULL UNIQUE, " +
    "${MetaEntry.COLUMN_IDENTITY_ID} TEXT NOT NULL, " +

    "${MetaEntry.COLUMN_APP_INFO} TEXT NOT NULL, " +
    "${MetaEntry.COLUMN_DEVICE_INFO} TEXT NOT NULL, " +
    "${MetaEntry.COLUMN_SYSTEM_INFO} TEXT NOT NULL, " +
    "${MetaEntry.COLUMN_DISPLAY_INFO} TEXT NOT NULL, " +
    "${MetaEntry.COLUMN_AD_INFO} TEXT NOT NULL, " +
    "${MetaEntry.COLUMN_LOCAL_INFO} TEXT NOT NULL, " +
    "${MetaEntry.COLUMN_ADDITIONAL} TEXT NOT NULL," +
    "${MetaEntry.COLUMN_TIMESTAMP} INTEGER DEFAULT 0 NOT NULL " +
    ")"

    const val DROP_TABLE = "DROP TABLE IF EXISTS ${MetaEntry.TABLE_NAME}"
    /**
     * Empties the table but keeps its schema, unlike DROP_TABLE.
     */
    const val DELETE_TABLE = "DELETE FROM ${MetaEntry.TABLE_NAME}"

    /**
     * Cursor indices follow this order across all 11 columns: _ID is 0, version is 1, identity_id
     * is 2, additional is 9 and timestamp is 10.
     */
    val PROJECTION = arrayOf(

        BaseColumns._ID

        , MetaEntry.COLUMN_VERSION
        , MetaEntry.COLUMN_IDENTITY_ID

        , MetaEntry.COLUMN_APP_INFO
        , MetaEntry.COLUMN_DEVICE_INFO
        , MetaEntry.COLUMN_SYSTEM_INFO
        , MetaEntry.COLUMN_DISPLAY_INFO
        , MetaEntry.COLUMN_AD_INFO

        , MetaEntry.COLUMN_LOCAL_INFO
        , MetaEntry.COLUMN_ADDITIONAL

        , MetaEntry.COLUMN_TIMESTAMP
    )

}
