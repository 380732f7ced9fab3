/*
 * Detects whether the app was just installed or updated and reports it as an event.
 * `checkInstallAppEvent` holds a mutex while `handleInstallAppEventType` compares the version name
 * stored in `PersistentStorage` with the current one. It then sends `install_app` or `update_app`
 * through the event pipeline and stores the current version. Dependencies are looked up lazily in
 * the shared `DIContainer` store. `initialize` separately caches the package install and update
 * times.
 */
package com.fenroza.trackingSystem.internal.utils.app

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.fenroza.trackingSystem.internal.collect.event.ActivityStore
import com.fenroza.trackingSystem.internal.collect.meta.collectors.AppCollector
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.pipeline.EventPipeline
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.di.DIContainerInitializable
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.model.toUniqueEntity
import com.fenroza.trackingSystem.internal.send.background.BackgroundSendManager
import com.fenroza.trackingSystem.internal.send.background.StartPlace
import com.fenroza.trackingSystem.internal.send.repositoryFabric.database.PersistentStorage
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import androidx.work.ExistingWorkPolicy

class InstallAppEventsUtils : DIContainerInitializable {
    override fun initialize() {
        val info = with(Ext) { context.packageInfo() }
        // When package info is unavailable, both times fall back to 0.
        installTime = info?.firstInstallTime ?: 0L
        updateTime = info?.lastUpdateTime ?: 0L
    }

    /**
     * Must be registered in the container before first access, since casting a missing (null)
     * entry to `Context` throws.
     */
    private val context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    private val activitiesStore by lazy {
        DIContainer.instance.store?.firstOrNull { it is ActivityStore } as ActivityStore
    }

    private val eventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }

    private val backgroundManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is BackgroundSendManager } as BackgroundSendManager
    }

    /**
     * Makes the read, compare and save sequence atomic, so concurrent calls cannot both see an
     * empty stored version and emit duplicate install events.
     */
    private val installMutex = Mutex() // для конкурентности

    /**
     * Returns an empty string when nothing was saved yet, which the caller treats as a fresh
     * install.
     */
    private suspend fun getLastAppVersionName() =
        PersistentStorage.get(context).uniqueRepository.get(LAST_APP_VERSION_NAME)
            ?.value
            .orEmpty()

    /**
     * Compares dot-separated segments numerically when both parse as numbers, so "1.10" vs "1.9"
     * gives 10 vs 9, a positive result.
     */
    private fun compareVersionNames(a: String, b: String): Int {
        val left = a.split('.')
        val right = b.split('.')
        for (i in 0 until maxOf(left.size, right.size)) {
            val l = left.getOrElse(i) { "" }
            val r = right.getOrElse(i) { "" }
            val ln = l.toLongOrNull()
            val rn = r.toLongOrNull()
            // A non-numeric segment falls back to string order: for "1.2" vs "1.2.1", the missing
            // third segment "" sorts before "1", giving a negative result.
            val cmp = if (ln != null && rn != null) ln.compareTo(rn) else l.compareTo(r)
            if (cmp != 0) return cmp
        }
        return 0
    }

    @VisibleForTesting
    private suspend fun handleInstallAppEventType() {
        val currentVersionApp = with(AppCollector) { context.versionApplication() }
        val prevVersionApp = getLastAppVersionName()

        when {
            prevVersionApp.isEmpty() -> {
                eventPipeline.trySend(RawEvent.makeEvent("install_app"))
            }

            // Reports an update only when the stored version is strictly older; equal or
            // downgraded versions emit nothing.
            compareVersionNames(prevVersionApp, currentVersionApp) < 0 -> {
                eventPipeline.trySend(RawEvent.makeEvent("update_app"))
                if (activitiesStore.isEmpty()) {
                    // `KEEP` leaves any already queued send work with the same name in place
                    // instead of replacing it.
                    backgroundManager.schedulingSend(StartPlace.UPDATE, ExistingWorkPolicy.KEEP)
                }
            }

            else -> Unit
        }
        // Runs on every branch, so the next comparison is against the version seen now.
        updateLastAppVersionName(currentVersionApp)
    }

    private suspend fun updateLastAppVersionName(appVersionName: String) {
        PersistentStorage.get(context).uniqueRepository.save((LAST_APP_VERSION_NAME to appVersionName).toUniqueEntity())
    }

    /**
     * Exceptions from the check are routed to `ExceptionCollector` rather than thrown to the
     * caller.
     */
    internal suspend fun checkInstallAppEvent() = installMutex.withLock {
        ExceptionCollector.catchingSuspend { handleInstallAppEventType() }
    }

    @VisibleForTesting
    internal var installTime = 0L

    @VisibleForTesting
    internal var updateTime = 0L
}
