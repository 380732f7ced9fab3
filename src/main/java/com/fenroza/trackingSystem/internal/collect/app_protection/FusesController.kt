/*
 * Repeatedly runs the database size fuse in a background coroutine, pausing between runs for the
 * configured number of minutes.
 */
package com.fenroza.trackingSystem.internal.collect.app_protection

import com.fenroza.trackingSystem.external.init.sdkConfig
import com.fenroza.trackingSystem.internal.collect.app_protection.size.DbSizeFuse
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.scope.TrackerScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay

import kotlin.time.Duration.Companion.minutes

internal class FusesController {

    private val dbSizeFuse: DbSizeFuse by lazy {
        DIContainer.instance.store?.firstOrNull { it is DbSizeFuse } as DbSizeFuse
    }

    fun verify() {
        // Each call starts another endless loop in TrackerScope on the Default dispatcher.
        TrackerScope.launch("fuses_controller", Dispatchers.Default) {
            while (true) {
                // A failed check is only printed, so the loop keeps going.
                runCatching {
                    dbSizeFuse.verify()
                }.onFailure {
                    it.printStackTrace()
                }
                // The interval is read on every pass, so a fuseRepeatTime of 5 waits five minutes
                // before the next check.
                delay(sdkConfig.fuseRepeatTime.minutes)
            }
        }
    }
}
