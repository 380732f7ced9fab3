/*
 * Uses the ContentProvider lifecycle to start the tracking SDK when the app process creates its
 * providers, and serves no data. onCreate runs init under ExceptionCollector.catching. init first
 * sets up DIContainer with the Application, then TrackingSystem, and only after that reads the
 * lazy collaborators, each looked up by type in the container's store. Those collaborators are
 * called in a fixed order that ends with the background fuse check. The query, insert, update,
 * delete and getType methods return only null or zero.
 */
package com.fenroza.trackingSystem.internal.collect

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

import com.fenroza.trackingSystem.external.TrackingSystem
import com.fenroza.trackingSystem.internal.collect.app_protection.FusesController
import com.fenroza.trackingSystem.internal.collect.meta.MetaManger
import com.fenroza.trackingSystem.internal.collect.meta.maker.AdditionalMaker
import com.fenroza.trackingSystem.internal.collect.meta.maker.EnvironmentMaker
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.utils.SessionMaker
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.Time
import com.fenroza.trackingSystem.internal.utils.api_collector.ApiCollectorUtils

private const val TAG = "TSContentProvider"

/**
 * Класс для ленивой иницилизации.
 *
 * Используется как СontentProvider
 */
class TSContentProvider : ContentProvider() {
    companion object {
        /**
         * Время, зафиксированное при загрузке класса провайдера
         */
        @JvmStatic
        internal val appStartTime: Time = Time()
    }

    override fun onCreate(): Boolean {
        TSLogger.log(TAG, "onCreate")
        ExceptionCollector.catching {
            init()
        }
        // Returns false whether or not init succeeded.
        return false
    }

    /**
     * Each lazy lookup below resolves on first access to the first store entry of its type. If the
     * store is null or holds no such entry, the cast to a non-null type throws.
     */
    private val fusesController: FusesController by lazy {
        DIContainer.instance.store?.firstOrNull { it is FusesController } as FusesController
    }

    private val metaManager: MetaManger by lazy {
        DIContainer.instance.store?.firstOrNull { it is MetaManger } as MetaManger
    }

    private val environmentMaker: EnvironmentMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is EnvironmentMaker } as EnvironmentMaker
    }

    private val sessionMaker: SessionMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is SessionMaker } as SessionMaker
    }

    private val additionalMaker: AdditionalMaker by lazy {
        DIContainer.instance.store?.firstOrNull { it is AdditionalMaker } as AdditionalMaker
    }

    private val apiCollectorUtils: ApiCollectorUtils by lazy {
        DIContainer.instance.store?.firstOrNull { it is ApiCollectorUtils } as ApiCollectorUtils
    }

    private fun init() {
        TSLogger.log(TAG, "Init content provider")
        // Nothing runs when no context is attached, and a context that is not an Application makes
        // the cast throw. DIContainer.init must come before any lazy property is read, since every
        // one of them queries its store.
        context?.applicationContext?.let { context ->
            DIContainer.init(context as Application)
            TrackingSystem.init()

            metaManager.restore()
            additionalMaker.loadParams()
            apiCollectorUtils.loadConfig()
            sessionMaker.makeSessionId()
            environmentMaker.initEnvironment()
            // Starts the repeating background fuse check and returns without waiting for it.
            fusesController.verify()
        }
    }

    /**
     * All data operations are no-ops: query, getType and insert return null, and delete and update
     * report zero affected rows.
     */
    override fun query(
        uri: Uri,
        projection: Array<String?>?,
        selection: String?,
        selectionArgs: Array<String?>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String?>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String?>?
    ): Int {
        return 0
    }

    override fun shutdown() {
        TSLogger.log(TAG, "Shutdown content provider")
        super.shutdown()
    }
}
