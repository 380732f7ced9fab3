/*
 * Resolves one identity string per install and caches it in memory. identity() tries persistent
 * storage first, then the Block Store backup, then an API authorization. Every hit goes through
 * update, which caches the value, records its source through AdditionalMaker and publishes it
 * through SyncManager. A backup hit is written back to storage, and an API hit is written to both
 * storage and Block Store, so later cold starts stop at an earlier step. Collaborators are fetched
 * lazily from DIContainer, so it must be filled before the first lookup.
 */
package com.fenroza.trackingSystem.internal.collect.meta.maker

import android.content.Context
import app.sync.SyncManager
import app.sync.SyncSender

import com.google.android.gms.auth.blockstore.Blockstore
import com.google.android.gms.auth.blockstore.StoreBytesData
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.model.toUniqueEntity
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.repositoryFabric.network.ApiManager
import com.fenroza.trackingSystem.internal.utils.TSLogger

import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Key of the identity entry in the unique repository.
 */
const val IDENTITY_VALUE = "identity_value"
/**
 * Parameter name under which the source tag (api, storage or backup) is passed to AdditionalMaker.
 */
const val IDENTITY_TYPE_SOURCE = "identity_type_source"

private const val TAG = "IdentityMaker"

internal class IdentityMaker {

    enum class SourceType(val source: String) {
        API("api"),
        STORAGE("storage"),
        BACKUP("backup")
    }

    /**
     * Takes the first Context in the DI store; the non-null cast throws if none is found.
     */
    private val context: Context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    private val apiManager: ApiManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is ApiManager } as ApiManager
    }

    private val additionalMaker: AdditionalMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is AdditionalMaker } as AdditionalMaker
    }

    /**
     * An empty string means not resolved yet; the early return in identity() and isCreated both
     * depend on this.
     */
    private var identity = ""

    // The identity under the name the app reads it by (the app-open request, the survey properties)
    private val identitySender = object : SyncSender {
        override fun getKey(): String = "KMTX_IDENTITY_ID"
    }

    private suspend fun getFromApi(): String? {
        val identityDeferred = apiManager.authorize()

        TSLogger.log(TAG, "Request user identity")

        // An invalid authorization result gives null, so identity() leaves the cached value
        // unchanged.
        return if (identityDeferred.isValid())
            identityDeferred.id.toString()
        else
            null
    }

    /**
     * Turns the Block Store task callbacks into a suspend call: success resumes with the bytes
     * decoded as a string, while failure and cancel resume with null so the chain moves on to the
     * API.
     */
    private suspend fun getFromBackup(): String? = suspendCoroutine { continuation ->
        val task = Blockstore.getClient(context).retrieveBytes()
        task.addOnSuccessListener {
            TSLogger.log(TAG, "Get identity from blockstore -> ${String(it)}")
            continuation.resume(String(it))
        }.addOnFailureListener {
            TSLogger.logE(TAG, "Blockstore failed, ${it.message}")
            continuation.resume(null)
        }.addOnCanceledListener {
            TSLogger.logE(TAG, "Blockstore cancel")
            continuation.resume(null)
        }
    }

    private suspend fun getFromStorage(): String? {
        val repositoryResult = PersistentStorage.get(context).uniqueRepository
        return repositoryResult.get(IDENTITY_VALUE)?.value
    }

    /**
     * The returned task is not awaited, so identity() can return before the backup write finishes.
     */
    private fun makeBackup(id: String) {
        val backupClient = Blockstore.getClient(context)
        backupClient.storeBytes(
            StoreBytesData.Builder()
                .setBytes(id.toByteArray())
                .build()
        )
    }

    private suspend fun saveIdentity(id: String) {
        val repositoryResult = PersistentStorage.get(context).uniqueRepository
        repositoryResult.save((IDENTITY_VALUE to id).toUniqueEntity())
    }

    /**
     * Caches the id first, then tags its source and sends it out through the sync sender.
     */
    private fun update(id: String, type: SourceType) {
        TSLogger.log(TAG, "Identity $id, ${type.source}")
        this.identity = id
        additionalMaker.updateParameter(IDENTITY_TYPE_SOURCE to type.source)
        SyncManager.notifySender(identitySender)
        identitySender.dispatch(id, String::class)
    }

    internal fun checkIdentity() {
        // Runs the lookup chain in the background on the IO dispatcher without waiting for the
        // result.
        TrackerScope.launch(titleException = "Check identity", dispatcher = Dispatchers.IO) {
            identity()
        }
    }

    // Looks the identity up in local storage, then in the Block Store backup, then requests it from the API
    internal suspend fun identity(): String {
        if (this.identity.isNotEmpty()) return this.identity

        val fromStorage = getFromStorage()
        if (!fromStorage.isNullOrEmpty()) {
            update(fromStorage, SourceType.STORAGE)
            return this.identity
        }

        val fromBackup = getFromBackup()
        if (!fromBackup.isNullOrEmpty()) {
            update(fromBackup, SourceType.BACKUP)
            // Copying a backup hit into storage lets the next lookup stop at the storage step.
            saveIdentity(fromBackup)
            return this.identity
        }

        val fromApi = getFromApi()
        if (fromApi != null) {
            update(fromApi, SourceType.API)
            saveIdentity(fromApi)
            makeBackup(fromApi)
        }

        // If every source fails, this returns the empty string and nothing is cached, so the next
        // call runs the whole chain again.
        return this.identity
    }

    internal fun isCreated(): Boolean = this.identity.isNotEmpty()

}
