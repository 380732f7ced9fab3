/*
 * Lazily builds one process-wide holder of repositories backed by three database helpers. The
 * event database feeds seven repositories, and the exception and API-response databases feed one
 * each. Callers get the holder only through the suspending get, which runs the first construction
 * under a mutex so concurrent callers share one instance. Every lateinit repository is assigned
 * inside the apply block before the instance is stored, so reading one from a returned instance
 * never hits an uninitialized property.
 */
package com.fenroza.trackingSystem.internal.send.repositoryFabric.database

import android.content.Context
import com.fenroza.trackingSystem.internal.db.ApiResponseDbHelper
import com.fenroza.trackingSystem.internal.db.DbSizeCalculator
import com.fenroza.trackingSystem.internal.db.EventDbHelper
import com.fenroza.trackingSystem.internal.db.ExceptionDbHelper
import com.fenroza.trackingSystem.internal.db.repository.ApiResponseRepository
import com.fenroza.trackingSystem.internal.db.repository.CustomEventRepository
import com.fenroza.trackingSystem.internal.db.repository.EventRepository
import com.fenroza.trackingSystem.internal.db.repository.ExceptionRepository
import com.fenroza.trackingSystem.internal.db.repository.GlobalParameterRepository
import com.fenroza.trackingSystem.internal.db.repository.MetaRepository
import com.fenroza.trackingSystem.internal.db.repository.ProlongedEventRepository
import com.fenroza.trackingSystem.internal.db.repository.SessionRepository
import com.fenroza.trackingSystem.internal.db.repository.UniqueRepository
import com.fenroza.trackingSystem.internal.utils.TSLogger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class PersistentStorage private constructor() {

    lateinit var eventRepository: EventRepository
        private set

    lateinit var uniqueRepository: UniqueRepository
        private set

    lateinit var metaRepository: MetaRepository
        private set

    lateinit var sessionRepository: SessionRepository
        private set

    lateinit var prolongedEventRepository: ProlongedEventRepository
        private set

    lateinit var customEventRepository: CustomEventRepository
        private set

    lateinit var globalParameterRepository: GlobalParameterRepository
        private set

    lateinit var exceptionRepository: ExceptionRepository
        private set

    lateinit var apiResponseRepository: ApiResponseRepository
        private set

    lateinit var dbSizeCalculator: DbSizeCalculator
        private set

    companion object {
        /**
         * The mutex covers both the null check and the assignment of _instance, so two coroutines
         * cannot each see null and build separate helpers and repositories.
         */
        private val persistentStorageMutex: Mutex = Mutex()
        private var _instance: PersistentStorage? = null

        /**
         * The context is used only on the first call; later calls return the cached instance
         * whatever context they pass.
         */
        suspend fun get(ctx: Context): PersistentStorage {
            return persistentStorageMutex.withLock {
                if (_instance == null) {
                    //Initialize
                    val eventDbHelper = EventDbHelper(ctx)
                    val exceptionDbHelper = ExceptionDbHelper(ctx)
                    val apiResponseDbHelper = ApiResponseDbHelper(ctx)
                    // This one database handle backs the event, unique, meta, session,
                    // prolonged-event, custom-event and global-parameter repositories.
                    val database = eventDbHelper.getDatabase()
                    val databaseException = exceptionDbHelper.database
                    val dbResponse = apiResponseDbHelper.database

                    // do the initialization
                    _instance = PersistentStorage().apply {
                        eventRepository = EventRepository(database.eventDao())
                        uniqueRepository = UniqueRepository(database.uniqueDao())
                        metaRepository = MetaRepository(database.metaDao())
                        sessionRepository = SessionRepository(database.sessionDao())
                        prolongedEventRepository =
                            ProlongedEventRepository(database.prolongedEventDao())
                        customEventRepository = CustomEventRepository(database.customEventDao())
                        globalParameterRepository =
                            GlobalParameterRepository(database.globalParameterDao())
                        exceptionRepository = ExceptionRepository(databaseException.exceptionDao())
                        apiResponseRepository =
                            ApiResponseRepository(dbResponse.apiResponseDao())
                        // The calculator gets the event and exception helpers but not the
                        // API-response helper, so that database does not enter its calculation.
                        dbSizeCalculator = DbSizeCalculator(eventDbHelper, exceptionDbHelper)
                    }
                }
                TSLogger.log(TAG, "return instance $_instance")
                // Inside the lock _instance has just been checked or assigned, so it is non-null
                // here and the cast succeeds.
                _instance as PersistentStorage
            }
        }

    }

}
