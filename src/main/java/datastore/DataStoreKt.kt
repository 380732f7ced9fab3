/*
 * Public factory that wraps a stream-based Serializer in SerializerAdapter and returns a
 * DataStoreDelegate, so a Context property can be delegated to one DataStore. By default there is
 * no corruption handler and no migrations, and each call gets its own IO-dispatcher scope whose
 * SupervisorJob keeps one failing child from cancelling the rest. deviceProtected is not passed,
 * so stores from here always use regular storage.
 */
package datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import app.delegate.ReadOnlyDelegate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Delegate for creating and holding a [DataStore]<[T]>.
 */
public fun <T> create(
    fileName: String,
    serializer: Serializer<T>,
    handler: ReplaceFileCorruptionHandler<T>? = null,
    produceMigrations: (Context) -> List<DataMigration<T>> = { noMigrations() },
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
): ReadOnlyDelegate<Context,DataStore<T>> =
    DataStoreDelegate(
        fileName,
        SerializerAdapter(serializer),
        handler,
        produceMigrations,
        scope
    )

/**
 * Typed empty list used as the default migration producer.
 */
private fun <T> noMigrations(): List<DataMigration<T>> =
    listOf()
