/*
 * Adds timing properties to an event. For "install_app" and "update_app" actions it copies the
 * install time, and for updates also the update time, from an InstallAppEventsUtils found in the
 * DI store. For every event it then sets the time and time zone that Ext's getTimeInfo gives for
 * the event. The optional decorator is handed on to the BasePropertyDecorator constructor.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.constant.time

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext
import com.fenroza.trackingSystem.internal.utils.app.InstallAppEventsUtils

import java.util.HashMap

internal class TimeDecorator(decorator: BasePropertyDecorator? = null) : BasePropertyDecorator(decorator) {
    private val installAppEventsUtils: InstallAppEventsUtils by lazy {
        // The lookup is lazy and picks the first InstallAppEventsUtils in the DI store; if the
        // store is null or holds none, the cast throws on first access.
        DIContainer.instance.store?.firstOrNull { it is InstallAppEventsUtils } as InstallAppEventsUtils
    }

    private fun timeForInitApp(rawEvent: RawEvent<*>, properties: HashMap<String, String>) {
        // Only these two actions read installAppEventsUtils, so the lazy lookup runs only once
        // such an event arrives; other actions get no install fields.
        when (rawEvent.action) {
            "install_app" -> with(installAppEventsUtils) {
                properties[INSTALL_TIME] = installTime.toString()
            }

            "update_app" -> with(installAppEventsUtils) {
                properties[INSTALL_TIME] = installTime.toString()
                properties[UPDATE_TIME] = updateTime.toString()
            }
        }
    }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        event.properties {
            timeForInitApp(rawEvent, it)
            // Time and zone are written after the install fields and for every action, so each
            // event gets them.
            with(Ext) { event.getTimeInfo() }.run {
                it[TIME] = millis
                it[TIME_ZONE] = timeZone
            }
        }
    }
}
