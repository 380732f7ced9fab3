/*
 * Provides one shared Room database per process, created lazily on the first getDatabase call and
 * stored in a file named "kmtx_event_db". Its event DAO is reached through that instance.
 */
package de.lanvivex.kmtx.data.local.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import unnamed.GeneralDao

/**
 * Application database
 *
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun getEventDao(): GeneralDao

    companion object {

        private val lock = Any()
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The null check and the build run under one lock, so concurrent first calls cannot
            // create two databases.
            synchronized(lock) {

                if (instance == null) {
                    // Using the application context stops the long-lived instance from holding an
                    // Activity.
                    instance = Room.databaseBuilder(
                        context.applicationContext, AppDatabase::class.java,
                        "kmtx_event_db"
                    ).build()
                }

                return instance!!
            }
        }
    }
}
