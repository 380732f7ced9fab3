/*
 * Room database for the app, created once per process and reached through invoke. It also
 * implements AppStorage by exposing one DAO accessor for each table. When built, it applies the
 * listed migrations. If no migration path exists, it drops and recreates the schema. A callback
 * refills the data after a fresh create or a destructive reset and starts DataObserver on every
 * open. Prepopulation only happens if coreProperty is set before the callback fires; while it is
 * null, nothing is inserted.
 */
package de.lanvivex.core.db.room

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.config3.CatalogItem
import app.address2.AddressDao
import app.address2.CarDao
import app.address2.CartDao2
import app.address2.ClubActiveTable
import app.address2.CountryTable
import app.address2.CurrencyTable
import app.address2.CustomerTable
import app.address2.DepartmentDao
import app.address2.DummyDao
import app.address2.LanguageTable
import app.address2.PlusActiveTable
import app.address2.ProjectTable
import app.address2.RulesTable
import app.address2.SessionTable
import app.address2.WishlistDao
import de.lanvivex.core.db.AppStorage
import de.lanvivex.core.util.launchSafely
import app.database.migration.DatabaseMigrations

abstract class CoreRoomStorage : RoomDatabase(), AppStorage {

    companion object {

        /**
         * Source data for prepopulation. While this is null, prepopulate does nothing.
         */
        var coreProperty: CatalogItem? = null

        /**
         * Volatile lets threads that skip the lock still see an instance that another thread has
         * just assigned.
         */
        @Volatile
        private var instance: CoreRoomStorage? = null
        private val LOCK = Any()


        /**
         * Registered migrations are tried first. If the stored schema version has no path to the
         * current one, the destructive fallback wipes all tables, and the callback then refills
         * them.
         */
        private fun buildDatabase(context: Context): CoreRoomStorage {
            return Room.databaseBuilder(
                context,
                CoreRoomStorage::class.java,
                "lanvivex.db"
            )
                .addMigrations(*DatabaseMigrations.INSTANCE.migrations)
                .fallbackToDestructiveMigration()
                .addCallback(DatabaseCallback(context))
                .build()
        }

        /**
         * Double-checked locking: the second null check inside the lock stops two threads from
         * both building the database. Only the context from the first call is used; contexts
         * passed in later calls are ignored.
         */
        operator fun invoke(context: Context): CoreRoomStorage {
            return instance ?: synchronized(LOCK) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        /**
         * By default the database comes from invoke, so a call from the callback reuses the shared
         * instance instead of building a new one.
         */
        fun prepopulate(context: Context, database: CoreRoomStorage = invoke(context)) {
            coreProperty?.let {
                RoomDataPrepopulator().prepopulate(context, database, it)
            }
        }
    }

    open class DatabaseCallback(val context: Context) : RoomDatabase.Callback() {
        /**
         * Prepopulation runs through launchSafely so this callback does not wait for the inserts.
         */
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            Log.e("ONCREATE", "Database has been created.")
            // Log.e is used here for an informational message, not for an error.
            launchSafely {
                prepopulate(context)
            }
        }

        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            super.onDestructiveMigration(db)
            Log.e("ONDESTRUCTIV", "Database has been cleared.")
            launchSafely {
                prepopulate(context)
            }
        }

        /**
         * This runs on every open, including the first one right after onCreate, so
         * DataObserver.observerData is called each time the database is opened.
         */
        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
            DataObserver.observerData()
        }
    }

    abstract override fun basket(): CartDao2

    abstract override fun wishlist(): WishlistDao

    abstract override fun customer(): CustomerTable

    abstract override fun address(): AddressDao

    abstract override fun car(): CarDao

    abstract override fun session(): SessionTable

    abstract override fun country(): CountryTable

    abstract override fun language(): LanguageTable

    abstract override fun currency(): CurrencyTable

    abstract override fun club(): ClubActiveTable

    abstract override fun plus(): PlusActiveTable

    abstract override fun rules(): RulesTable

    abstract override fun dummy(): DummyDao

    abstract override fun department(): DepartmentDao

    abstract override fun project(): ProjectTable

    /**
     * Delegates to the default init that AppStorage provides.
     */
    override fun init() {
        super<AppStorage>.init()
    }

}
