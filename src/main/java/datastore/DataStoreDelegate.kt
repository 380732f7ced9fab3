/*
 * Builds one Okio-backed DataStore per delegate instance on the first property read and returns
 * that same store afterwards. getValue forwards to getDataStore, which uses double-checked locking
 * on a volatile field so concurrent first reads create only one store. The file path comes from
 * the application context and fileName, in device-protected storage when requested. Migrations are
 * produced once, at creation.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.DeviceProtectedDataStoreFile
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.core.okio.OkioSerializer
import androidx.datastore.core.okio.OkioStorage
import app.delegate.ReadOnlyDelegate
import kotlinx.coroutines.CoroutineScope
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import kotlin.reflect.KProperty

/**
 * Property delegate that lazily creates a single [DataStore] bound to the application context.
 * */
internal class DataStoreDelegate<T>(
    private val fileName: String,
    private val serializer: OkioSerializer<T>,
    private val corruptionHandler: ReplaceFileCorruptionHandler<T>?,
    private val produceMigrations: (Context) -> List<DataMigration<T>>,
    private val scope: CoroutineScope,
    private val deviceProtected: Boolean = false
) : ReadOnlyDelegate<Context, DataStore<T>> {

    /**
     * Volatile makes a store assigned inside the lock visible to threads that read it without
     * taking the lock.
     */
    @Volatile
    private var store: DataStore<T>? = null
    private val lock = Any()

    /**
     * Called from the producePath lambda, so the path is resolved when OkioStorage asks for it,
     * not when the delegate is built.
     */
    private fun Context.storageFile(): Path {
        val file = if (deviceProtected) {
            DeviceProtectedDataStoreFile.deviceProtectedDataStoreFile(this, fileName)
        } else {
            dataStoreFile(this, fileName)
        }
        return file.absolutePath.toPath()
    }

    internal fun getDataStore(thisRef: Context,property: KProperty<*>): DataStore<T> =
        ( store
            ?: synchronized(lock) {
            // Second check inside the lock: a thread that waited while another created the store
            // must not build a second one, since DataStore allows only one active instance per
            // file.
            if (store == null) {
                // The application context is captured so the store and its path lambda do not hold
                // a short-lived context such as an Activity.
                val applicationContext = thisRef.applicationContext
                store = DataStoreFactory.create(
                    storage = OkioStorage(
                        fileSystem = FileSystem.SYSTEM,
                        serializer = serializer,
                        producePath = { applicationContext.storageFile() },
                    ),
                    corruptionHandler,
                    produceMigrations(applicationContext),
                    scope,
                )
            }

            // Non-null here because either the check above found a store or the assignment just
            // set it.
            store!!
        })

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<T> =
        getDataStore(thisRef,property)

}
