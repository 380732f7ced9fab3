/*
 * Creates, configures and upgrades the SQLite database that stores tracking events, meta
 * snapshots, session, unique and global-parameter values and custom event rules, and hands out DAO
 * objects bound to it. Android calls onConfigure first, then onCreate for a new file or onUpgrade
 * when the stored version is lower than DATABASE_VERSION. onUpgrade runs a chain of versioned
 * steps in ascending order. Some steps read old rows through migration DAOs, rebuild a table and
 * write the rows back. If any step throws, every current table is dropped and recreated empty.
 * getDatabase exposes the DAOs, which all share this helper.
 */
package com.fenroza.trackingSystem.internal.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenroza.trackingSystem.internal.db.dao.ApiResponseMigrationDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.CustomEventDao
import com.fenroza.trackingSystem.internal.db.dao.CustomEventDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.EventDao
import com.fenroza.trackingSystem.internal.db.dao.EventDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.EventMigrationDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.ExceptionMigrationDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.GlobalParameterDao
import com.fenroza.trackingSystem.internal.db.dao.GlobalParameterDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.MetaDao
import com.fenroza.trackingSystem.internal.db.dao.MetaDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.MetaMigrationDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.ProlongedEventDao
import com.fenroza.trackingSystem.internal.db.dao.ProlongedEventDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.SessionDao
import com.fenroza.trackingSystem.internal.db.dao.SessionDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.UniqueDao
import com.fenroza.trackingSystem.internal.db.dao.UniqueDaoImpl
import com.fenroza.trackingSystem.internal.db.dao.UniqueMigrationDaoImpl
import com.fenroza.trackingSystem.internal.db.entity.ApiResponseEntity
import com.fenroza.trackingSystem.internal.db.entity.EventEntity
import com.fenroza.trackingSystem.internal.db.entity.ExceptionEntity
import com.fenroza.trackingSystem.internal.db.entity.MetaEntity
import com.fenroza.trackingSystem.internal.collect.meta.model.AdditionalInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.IdentityInfo
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.model.toDb
import com.fenroza.trackingSystem.internal.fill.model.toUniqueEntity
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext
import com.fenroza.trackingSystem.internal.send.model.pojo.Meta
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * Owns the single database file and its schema; the Context is kept so migration code can write
 * backup files into the app's private files directory.
 */
@Instrumented
internal class EventDbHelper(private val context: Context) : SQLiteOpenHelper(context,
    DATABASE_NAME,
    null,
    DATABASE_VERSION) {

    companion object {
        private const val DATABASE_NAME = "event_database.db"
        /**
         * Raising this number makes Android call onUpgrade on existing installs, so each increase
         * needs a matching guarded step there and the same schema change in onCreate.
         */
        private const val DATABASE_VERSION = 24
    }

    /**
     * Runs before onCreate and onUpgrade on every open; write-ahead logging lets reads continue
     * while another connection writes.
     */
    override fun onConfigure(db: SQLiteDatabase?) {
        super.onConfigure(db)
        db?.enableWriteAheadLogging()
    }

    /**
     * Builds the schema a fresh install gets; it must equal what the full migration chain
     * produces, because later steps assume these exact columns.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        TSLogger.log("EventDatabase", "onCreate")
        db?.let {
            it.execSQL("CREATE TABLE event_table (_id INTEGER PRIMARY KEY, meta_version INTEGER NOT NULL, name TEXT NOT NULL, type TEXT NOT NULL, property TEXT NOT NULL)")
            it.execSQL("CREATE TABLE prolonged_event_table (_id INTEGER PRIMARY KEY, name TEXT NOT NULL, type TEXT NOT NULL, property TEXT NOT NULL)")
            // version is UNIQUE because events point at a meta row through
            // event_table.meta_version; timestamp defaults to 0 when an insert leaves it out.
            it.execSQL("CREATE TABLE meta_table (_id INTEGER PRIMARY KEY, version INTEGER NOT NULL UNIQUE, identity_id TEXT NOT NULL, app_info TEXT NOT NULL, device_info TEXT NOT NULL, system_info TEXT NOT NULL, display_info TEXT NOT NULL, ad_info TEXT NOT NULL, local_info TEXT NOT NULL, additional TEXT NOT NULL,timestamp INTEGER DEFAULT 0 NOT NULL )")
            it.execSQL("CREATE TABLE unique_table (_id INTEGER PRIMARY KEY, name TEXT NOT NULL, value TEXT NOT NULL )")
            it.execSQL("CREATE TABLE session_table (_id INTEGER PRIMARY KEY, uuid TEXT NOT NULL )")
            it.execSQL("CREATE TABLE custom_event_table (_id INTEGER PRIMARY KEY, type TEXT NOT NULL, action TEXT NOT NULL, view_id TEXT, view_path TEXT, screen TEXT, screen_tag TEXT, url_regex TEXT, url_bindings TEXT, body_bindings TEXT, screen_binding TEXT, rule_id INTEGER )")
            // No _id column here; key is UNIQUE, so a duplicate key is rejected by SQLite.
            it.execSQL("CREATE TABLE global_parameter_table (key TEXT NOT NULL UNIQUE, value TEXT)")
        }
    }

    /**
     * The steps are separate ifs, not else-ifs, so an install at version 15 runs every step from
     * migrateFrom15To16 through migrateFrom23To24 in order, each seeing the schema left by the one
     * before.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        TSLogger.log("EventDatabase", "onUpgrade")
        // The steps share the connection Android opened for the upgrade; any exception escapes the
        // chain and is reported through error below.
        val error = ExceptionCollector.catching {
            // Stores older than 7 are not migrated; their data is dropped and the current schema
            // is built directly.
            if (oldVersion < 7) recreateAllTables(db)
            else {
                if (oldVersion < 8) db.migrateFrom7To8()
                if (oldVersion < 9) db.migrateFrom8To9()
                if (oldVersion < 10) db.migrateFrom9To10()
                if (oldVersion < 11) db.migrateFrom10To11()
                if (oldVersion < 12) db.migrateFrom11To12()
                if (oldVersion < 13) db.migrateFrom12To13()
                if (oldVersion < 14) db.migrateFrom13To14()
                if (oldVersion < 15) db.migrateFrom14To15()
                if (oldVersion < 16) db.migrateFrom15To16()
                if (oldVersion < 17) db.migrateFrom16To17()
                if (oldVersion < 18) db.migrateFrom17To18()
                if (oldVersion < 19) db.migrateFrom18To19()
                // No step exists for version 20 alone; an install at 19 or 20 runs this one step.
                if (oldVersion < 21) db.migrateFrom19To21()
                if (oldVersion < 22) db.migrateFrom21To22()
                if (oldVersion < 23) db.migrateFrom22To23()
                if (oldVersion < 24) db.migrateFrom23To24()
            }
        }.exceptionOrNull()
        // If any step failed, the half-migrated tables are replaced by empty ones, so all stored
        // events and meta rows are lost and the schema is still consistent with version 24.
        if (error != null) {
            recreateAllTables(db)
        }
    }

    /**
     * Drops only the seven tables onCreate makes; IF EXISTS keeps it from failing when a table is
     * absent.
     */
    private fun dropAllTables(db: SQLiteDatabase?) {
        db?.execSQL("DROP TABLE IF EXISTS event_table") //1
        db?.execSQL("DROP TABLE IF EXISTS prolonged_event_table") //2
        db?.execSQL("DROP TABLE IF EXISTS meta_table") //3
        db?.execSQL("DROP TABLE IF EXISTS unique_table") //4
        db?.execSQL("DROP TABLE IF EXISTS session_table") //5
        db?.execSQL("DROP TABLE IF EXISTS custom_event_table") //6
        db?.execSQL("DROP TABLE IF EXISTS global_parameter_table") //7
    }

    /**
     * The drop must come first, because onCreate uses plain CREATE TABLE, which fails when the
     * table already exists.
     */
    private fun recreateAllTables(db: SQLiteDatabase?) {
        dropAllTables(db)
        onCreate(db)
    }

    /**
     * Removes tables the current schema no longer has; IF EXISTS lets the step run even if they
     * were never created.
     */
    private fun SQLiteDatabase?.migrateFrom7To8() {
        TSLogger.log("EventDatabase", "migrateFrom7To8")
        this?.execSQL("DROP TABLE IF EXISTS identity_table")
        this?.execSQL("DROP TABLE IF EXISTS token_table")
        this?.execSQL("DROP TABLE IF EXISTS time_table")
    }

    private fun SQLiteDatabase?.migrateFrom8To9() {
        TSLogger.log("EventDatabase", "migrateFrom8To9")
        this?.execSQL("DROP TABLE IF EXISTS rule_table")
        this?.execSQL("DROP TABLE IF EXISTS rule_config_table")
        this?.execSQL("DROP TABLE IF EXISTS content_table")
        this?.execSQL("DROP TABLE IF EXISTS property_table")
    }

    private fun SQLiteDatabase?.migrateFrom9To10() {
        TSLogger.log("EventDatabase", "migrateFrom9To10")
        this?.execSQL("DROP TABLE IF EXISTS notification_table")
        // RENAME keeps the stored rows. If navigation_event_table is missing this throws, and
        // onUpgrade then recreates every table.
        this?.execSQL("ALTER TABLE navigation_event_table RENAME TO prolonged_event_table")
    }

    private fun SQLiteDatabase?.migrateFrom10To11() {
        TSLogger.log("EventDatabase", "migrateFrom10To11")

    }

    /**
     * Dropping and recreating discards all stored custom event rules; later steps rebuild this
     * table the same way, leaving no old rule rows.
     */
    private fun SQLiteDatabase?.migrateFrom11To12() {
        TSLogger.log("EventDatabase", "migrateFrom10To11")
        this?.run {
            execSQL("DROP TABLE IF EXISTS custom_event_table")
            execSQL("CREATE TABLE custom_event_table (_id INTEGER PRIMARY KEY, type TEXT NOT NULL, action TEXT NOT NULL, view_id TEXT, view_path TEXT, screen TEXT, screen_tag TEXT, url_regex TEXT, url_bindings TEXT, body_bindings TEXT, screen_binding TEXT, rule_id INTEGER )")
        }
    }

    private fun SQLiteDatabase?.migrateFrom12To13() {
        TSLogger.log("EventDatabase", "migrateFrom12To13")
        this?.run {
            execSQL("DROP TABLE IF EXISTS custom_event_table")
            execSQL("CREATE TABLE custom_event_table (_id INTEGER PRIMARY KEY, type TEXT NOT NULL, action TEXT NOT NULL, view_id TEXT, view_path TEXT, screen TEXT, screen_tag TEXT, url_regex TEXT, url_bindings TEXT, body_bindings TEXT, screen_binding TEXT, rule_id INTEGER )")
            execSQL("DROP TABLE IF EXISTS custom_property_table")
        }
    }

    /**
     * Before exception_table and api_response_table are dropped, their rows are saved as JSON
     * files in the app's files directory. Each save is in its own runCatching, so a failed read or
     * write only prints a stack trace and the drop still happens.
     */
    private fun SQLiteDatabase?.migrateFrom13To14() {
        TSLogger.log("EventDatabase", "migrateFrom13To14")
        this?.run {
            runCatching {
                // runBlocking runs the DAO calls to completion on this thread, since onUpgrade
                // must finish before the database is handed out.
                runBlocking {
                    TSLogger.log("EventDatabase", "Save exceptions to file before drop table")
                    val exceptions = ExceptionMigrationDaoImpl().getExceptionsForMigrationFrom13To14(this@run)
                    // writeText replaces any earlier exceptions.txt, so the file holds only rows
                    // from this migration.
                    val exceptionsFile = File(context.filesDir.absolutePath + "/exceptions.txt")
                    // The TypeToken carries the generic List<ExceptionEntity> type that Gson needs
                    // for the element type.
                    exceptionsFile.writeText(Gson().toJson(exceptions, object : TypeToken<List<ExceptionEntity>>() {}.type))
                }
            }.exceptionOrNull()?.printStackTrace()

            execSQL("DROP TABLE IF EXISTS exception_table")

            runCatching {
                runBlocking {
                    TSLogger.log("EventDatabase", "Save api responses to file before drop table")
                    val apiResponses = ApiResponseMigrationDaoImpl().getApiResponsesForMigrationFrom13To14(this@run)
                    val apiResponsesFile = File(context.filesDir.absolutePath + "/api_responses.txt")
                    apiResponsesFile.writeText(Gson().toJson(apiResponses, object : TypeToken<List<ApiResponseEntity>>() {}.type))
                }
            }.exceptionOrNull()?.printStackTrace()

            execSQL("DROP TABLE IF EXISTS api_response_table")
        }
    }

    /**
     * Rebuilds meta_table and seeds it from unique_table values, then rebuilds event_table with
     * its meta_version column. The old events are reinserted pointing at meta version -1, the
     * version the seeded meta row gets.
     */
    private fun SQLiteDatabase?.migrateFrom14To15() {
        TSLogger.log("EventDatabase", "migrateFrom14To15")
        this?.run {
            execSQL("DROP TABLE IF EXISTS meta_table")
            execSQL("CREATE TABLE meta_table (_id INTEGER PRIMARY KEY, version INTEGER NOT NULL UNIQUE, identity_id TEXT NOT NULL, app_info TEXT NOT NULL, device_info TEXT NOT NULL, system_info TEXT NOT NULL, display_info TEXT NOT NULL, ad_info TEXT NOT NULL, local_info TEXT NOT NULL, additional TEXT NOT NULL,timestamp INTEGER DEFAULT 0 NOT NULL )")
            // Must run after the CREATE above, because it inserts into the new meta_table.
            transferMetaDataFrom14To15(db = this, startMetaVersion = -1)

            var events: List<EventEntity>? = null
            val eventMigrationDao = EventMigrationDaoImpl()
            runCatching {
                runBlocking {
                    // The rows must be read before the DROP below; if the read fails, events stays
                    // null and event_table is left empty.
                    events = eventMigrationDao.getEventsForMigrationFrom14To15(this@run)
                }
            }.exceptionOrNull()?.printStackTrace()

            execSQL("DROP TABLE IF EXISTS event_table")
            execSQL("CREATE TABLE event_table (_id INTEGER PRIMARY KEY, meta_version INTEGER NOT NULL, name TEXT NOT NULL, type TEXT NOT NULL, property TEXT NOT NULL)")

            runCatching {
                runBlocking {
                    events?.let {
                        if (it.isNotEmpty()) {
                            it.forEach {
                                // Every restored event is linked to the -1 meta row written by
                                // transferMetaDataFrom14To15; if that row was skipped, these
                                // events point at a version with no meta row.
                                it.metaVersion = -1
                            }
                            eventMigrationDao.addEventsForMigrationFrom14To15(this@run, it)
                        }
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    private fun SQLiteDatabase?.migrateFrom15To16() {
        TSLogger.log("EventDatabase", "migrateFrom15To16")
        this?.run {
            execSQL("DROP TABLE IF EXISTS custom_event_table")
            execSQL("CREATE TABLE custom_event_table (_id INTEGER PRIMARY KEY, type TEXT NOT NULL, action TEXT NOT NULL, view_id TEXT, view_path TEXT, screen TEXT, screen_tag TEXT, url_regex TEXT, url_bindings TEXT, body_bindings TEXT, screen_binding TEXT, rule_id INTEGER )")
        }
    }

    private fun SQLiteDatabase?.migrateFrom16To17() {
        TSLogger.log("EventDatabase", "migrateFrom16To17")
    }

    /**
     * Copies all meta rows out, rebuilds meta_table with the current columns and inserts the
     * copies back. A failed read leaves metas null and the new table empty.
     */
    private fun SQLiteDatabase?.migrateFrom17To18() {
        TSLogger.log("EventDatabase", "migrateFrom17To18")
        this?.run {
            var metas: List<MetaEntity>? = null
            val metaMigrationDao = MetaMigrationDaoImpl()
            runCatching {
                runBlocking {
                    metas = metaMigrationDao.getMetasForMigrationFrom17To18(this@run)
                }
            }.exceptionOrNull()?.printStackTrace()

            execSQL("DROP TABLE IF EXISTS meta_table")
            execSQL("CREATE TABLE meta_table (_id INTEGER PRIMARY KEY, version INTEGER NOT NULL UNIQUE, identity_id TEXT NOT NULL, app_info TEXT NOT NULL, device_info TEXT NOT NULL, system_info TEXT NOT NULL, display_info TEXT NOT NULL, ad_info TEXT NOT NULL, local_info TEXT NOT NULL, additional TEXT NOT NULL,timestamp INTEGER DEFAULT 0 NOT NULL )")
            runCatching {
                runBlocking {
                    metas?.let {
                        if (it.isNotEmpty()) metaMigrationDao.addMetasForMigrationFrom17To18(this@run, it)
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    /**
     * Reads the events and the last meta row, then rebuilds both tables. The identity and
     * additional values of that meta are moved into unique_table. Events are reinserted under a
     * meta version chosen below.
     */
    private fun SQLiteDatabase?.migrateFrom18To19() {
        TSLogger.log("EventDatabase", "migrateFrom18To19")
        this?.run {

            val metaMigrationDao = MetaMigrationDaoImpl()
            var events: List<EventEntity>? = null
            var metaLast: MetaEntity? = null
            runCatching {
                runBlocking {
                    events = EventMigrationDaoImpl().getEventsForMigrationFrom18To19(this@run)
                    metaLast = metaMigrationDao.getLastMetaForMigrationFrom18To19(this@run)
                }
            }.exceptionOrNull()?.printStackTrace()

            execSQL("DROP TABLE IF EXISTS meta_table")
            execSQL("CREATE TABLE meta_table (_id INTEGER PRIMARY KEY, version INTEGER NOT NULL UNIQUE, identity_id TEXT NOT NULL, app_info TEXT NOT NULL, device_info TEXT NOT NULL, system_info TEXT NOT NULL, display_info TEXT NOT NULL, ad_info TEXT NOT NULL, local_info TEXT NOT NULL, additional TEXT NOT NULL,timestamp INTEGER DEFAULT 0 NOT NULL )")
            execSQL("DROP TABLE IF EXISTS event_table")
            execSQL("CREATE TABLE event_table (_id INTEGER PRIMARY KEY, meta_version INTEGER NOT NULL, name TEXT NOT NULL, type TEXT NOT NULL, property TEXT NOT NULL)")

            // Runs even when there are no events, so identity and additional values survive the
            // meta_table drop.
            metaLast?.also {
                updateIdentityAndAdditionalFrom18To19(this, it)
            }
            if (!events.isNullOrEmpty()) {
                metaLast?.also {
                    // A meta that is not the -1 seed row is copied without its identity under a
                    // new version, so the events can be linked to it.
                    if (it.version != -1L) {
                        // The first event's "time" property becomes both the new meta version and
                        // the events' meta_version; for example a time of 5000 gives a meta row
                        // with version 5000 and events updated to 5000.
                        val timestamp = with(Ext) { events?.firstOrNull()?.property?.get("time").toLongOrEmpty() }
                        // The second argument is the same timestamp that is passed below as the
                        // events' version, which keeps the meta row and its events linked.
                        val metaWithoutIdentity = MetaEntity(
                            0,
                            timestamp,
                            "",
                            it.appInfo,
                            it.deviceInfo,
                            it.systemInfo,
                            it.displayInfo,
                            it.adInfo,
                            it.localInfo,
                            it.additional,
                            0L
                        )
                        runCatching {
                            runBlocking {
                                metaMigrationDao.addMetaForMigrationFrom18To19(this@run, metaWithoutIdentity)
                            }
                        }.exceptionOrNull()?.printStackTrace()
                        updateMetaVersionOfEventsFrom18To19(this, timestamp, events)
                    } else {
                        updateMetaVersionOfEventsFrom18To19(this, -1, events)
                    }
                } ?: run {
                    // No meta row could be read, so events fall back to version -1.
                    updateMetaVersionOfEventsFrom18To19(this, -1, events)
                }
            }
        }
    }

    private fun SQLiteDatabase?.migrateFrom19To21() {
        TSLogger.log("EventDatabase", "migrateFrom19To21")
        this?.run {
            execSQL("DROP TABLE IF EXISTS custom_event_table")
            execSQL("CREATE TABLE custom_event_table (_id INTEGER PRIMARY KEY, type TEXT NOT NULL, action TEXT NOT NULL, view_id TEXT, view_path TEXT, screen TEXT, screen_tag TEXT, url_regex TEXT, url_bindings TEXT, body_bindings TEXT, screen_binding TEXT, rule_id INTEGER )")
        }
    }

    private fun SQLiteDatabase?.migrateFrom21To22() {
        TSLogger.log("EventDatabase", "migrateFrom21To22")
        this?.run {
            runCatching {
                // Adds last_app_version_name with value "0" only when both prev_install_time and
                // prev_update_time are present and non-empty; otherwise nothing is written.
                runBlocking {
                    val uniqueDao = UniqueMigrationDaoImpl()
                    val prevInstallTime = uniqueDao.getUniqueValueByKeyForMigration(this@run, "prev_install_time")
                    val prevUpdateTime = uniqueDao.getUniqueValueByKeyForMigration(this@run, "prev_update_time")
                    if (!prevInstallTime.isNullOrEmpty() && !prevUpdateTime.isNullOrEmpty()) {
                        val uniqueEntity = ("last_app_version_name" to "0").toUniqueEntity()
                        uniqueDao.saveForMigration(this@run, uniqueEntity)
                    }
                }
            }.exceptionOrNull()?.printStackTrace()
        }
    }

    private fun SQLiteDatabase?.migrateFrom22To23() {
        TSLogger.log("EventDatabase", "migrateFrom22To23")
        this?.run {
            execSQL("DROP TABLE IF EXISTS custom_event_table")
            execSQL("CREATE TABLE custom_event_table (_id INTEGER PRIMARY KEY, type TEXT NOT NULL, action TEXT NOT NULL, view_id TEXT, view_path TEXT, screen TEXT, screen_tag TEXT, url_regex TEXT, url_bindings TEXT, body_bindings TEXT, screen_binding TEXT, rule_id INTEGER )")
        }
    }

    private fun SQLiteDatabase?.migrateFrom23To24() {
        TSLogger.log("EventDatabase", "migrateFrom23To24")
        // Plain CREATE TABLE, matching onCreate; it fails if the table already exists, which sends
        // onUpgrade to its drop-and-recreate fallback.
        this?.execSQL("CREATE TABLE global_parameter_table (key TEXT NOT NULL UNIQUE, value TEXT)")
    }

    /**
     * Builds one meta row from the identity_value and additional_params entries of unique_table.
     * It writes the row only if at least one holds data: an empty identity and "{}" for additional
     * write nothing. Any failure is printed and the migration goes on.
     */
    private fun transferMetaDataFrom14To15(db: SQLiteDatabase, startMetaVersion: Long) {
        runCatching {
            runBlocking {
                val uniqueDao = UniqueMigrationDaoImpl()
                val identityId = uniqueDao.getUniqueValueByKeyForMigration(db, "identity_value") ?: ""
                val additional = hashMapOf<String, String>().apply {
                    // additional_params holds a JSON object of string pairs; a null parse result
                    // is treated as an empty map.
                    uniqueDao.getUniqueValueByKeyForMigration(db, "additional_params")?.let { value ->
                        val additional = Gson().fromJson<HashMap<String, String>>(value, object : TypeToken<HashMap<String, String>>() {}.type)
                            ?: emptyMap<String, String>()
                        this.putAll(additional)
                    }
                }
                if (identityId.isNotEmpty() || additional.isNotEmpty()) {
                    val identity: IdentityInfo? = identityId.let { IdentityInfo(it) } ?: null
                    val meta = Meta(startMetaVersion, identityInfo = identity ?: IdentityInfo(), additionalInfo = AdditionalInfo(additional))
                    // The row gets startMetaVersion as its version, which the caller passes as -1
                    // so the reinserted events can point at it.
                    MetaMigrationDaoImpl().addMetaForMigrationFrom14To15(db, meta.toDb())
                }
            }
        }.exceptionOrNull()?.printStackTrace()

    }

    /**
     * Saves the meta's identity id and its additional map, as JSON, into unique_table under the
     * same keys transferMetaDataFrom14To15 reads from.
     */
    private fun updateIdentityAndAdditionalFrom18To19(db: SQLiteDatabase, meta: MetaEntity) {
        runCatching {
            runBlocking {
                val uniqueMigrationDao = UniqueMigrationDaoImpl()
                val identityValue = ("identity_value" to meta.identityId).toUniqueEntity()
                uniqueMigrationDao.saveForMigration(db, identityValue)

                val additionalParams = ("additional_params" to Gson().toJson(meta.additional)).toUniqueEntity()
                uniqueMigrationDao.saveForMigration(db, additionalParams)
            }
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * Events already at -1 keep it; every other event gets version. For example, metaVersions [-1,
     * 7] with version 5000 become [-1, 5000]. Then the whole list is inserted into the rebuilt
     * event_table. A null list writes nothing.
     */
    private fun updateMetaVersionOfEventsFrom18To19(db: SQLiteDatabase, version: Long, events: List<EventEntity>?) {
        runCatching {
            runBlocking {
                events?.let {
                    events.filter { it.metaVersion != -1L }.forEach {
                        it.metaVersion = version
                    }
                    EventMigrationDaoImpl().addEventsForMigrationFrom18To19(db, events)
                }
            }
        }.exceptionOrNull()?.printStackTrace()
    }

    /**
     * Each call returns a new object, and each DAO method builds a fresh DAO bound to this helper,
     * so all DAOs share its connection and schema.
     */
    fun getDatabase() = object : EventDatabase {
        override fun customEventDao(): CustomEventDao = CustomEventDaoImpl(this@EventDbHelper)

        override fun eventDao(): EventDao = EventDaoImpl(this@EventDbHelper)

        override fun globalParameterDao(): GlobalParameterDao = GlobalParameterDaoImpl(this@EventDbHelper)

        override fun metaDao(): MetaDao = MetaDaoImpl(this@EventDbHelper)

        override fun prolongedEventDao(): ProlongedEventDao = ProlongedEventDaoImpl(this@EventDbHelper)

        override fun sessionDao(): SessionDao = SessionDaoImpl(this@EventDbHelper)

        override fun uniqueDao(): UniqueDao = UniqueDaoImpl(this@EventDbHelper)
    }
}
