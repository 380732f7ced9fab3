/*
 * Builds an app-install tracking event. Custom-event kits receive every entry of customParams as
 * parameters. Event kits get an extras map whose slot 14 carries the APK source.
 */
package de.lanvivex.tracker.event

import java.util.HashMap
import unnamed.CustomEventKit
import unnamed.EventKit
import unnamed.ExtrasProvider
import unnamed.TrackingKit

class AppInstallEvent(
    var customParams: HashMap<String, String> = HashMap(),
    private val apkSource: String
) : BaseCustomEvent(), ExtrasProvider {

    override fun getEventName(kit: TrackingKit): String {
        return "APP_INSTALL"
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        params.putAll(customParams)
    }

    override fun getExtras(kit: TrackingKit): MutableMap<Any, Any> {
        val extras = super<ExtrasProvider>.getExtras(kit)
        if (kit is EventKit) {
            // Index 14 holds the APK source, filled only for Huawei installs
            extras[14] = if (apkSource == "huawei") {
                apkSource
            } else {
                ""
            }
        }
        return extras
    }
}
