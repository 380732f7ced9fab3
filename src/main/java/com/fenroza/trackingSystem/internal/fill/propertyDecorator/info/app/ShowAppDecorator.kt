/*
 * Adds start and install details to "show_app" events. When the raw event's data is a ShowAppInfo,
 * it writes the start-type code and then the install referrer, version, timestamps, gp instant
 * value and error into the event properties. The Context comes lazily from the DI store, and the
 * InstallInfoCollector is built lazily from it, so neither is resolved until the first matching
 * event. All other events pass through unchanged.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.app

import android.content.Context

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.AppStartTypeInfo
import com.fenroza.trackingSystem.internal.collect.model.info.InstallInfo
import com.fenroza.trackingSystem.internal.collect.model.info.ShowAppInfo
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties
import com.fenroza.trackingSystem.internal.utils.app.InstallInfoCollector

internal class ShowAppDecorator(decorator: BasePropertyDecorator? = null) : BasePropertyDecorator(decorator) {

    private val context: Context by lazy {
        // Picks the first Context in the DI store; if the store is null or holds none, the cast
        // throws on first access.
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }

    private val installInfoCollector: InstallInfoCollector by lazy {
        InstallInfoCollector(context)
    }

    private fun fillInstallInfoProperties(event: Event, installInfo: InstallInfo) {
        event.properties {
            it[INSTALL_REFERRER] = installInfo.referrer
            it[INSTALL_VERSION] = installInfo.version
            it[INSTALL_CLICK_TIMESTAMP] = installInfo.clickTimeStamp
            it[INSTALL_BEGIN_TIMESTAMP] = installInfo.beginTimestamp
            it[INSTALL_GP_INSTANT] = installInfo.gpParam
            it[INSTALL_ERROR] = installInfo.error
        }
    }

    private fun fillTypeOfStartProperty(event: Event, appStartTypeInfo: AppStartTypeInfo) {
        // Writes the code as a string through event.property directly rather than through the
        // properties block.
        event.property[TYPE_OF_START] = appStartTypeInfo.code.toString()
    }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        // Both checks must hold; the type check also smart-casts data so that appStartTypeInfo can
        // be read below.
        if (rawEvent.data is ShowAppInfo && rawEvent.action == "show_app") {

            fillTypeOfStartProperty(event, rawEvent.data.appStartTypeInfo)

            // installInfo() is called again for each matching event, and its result fills the
            // install keys.
            installInfoCollector.installInfo().run {

                fillInstallInfoProperties(event, this)
            }
        }
    }
}
