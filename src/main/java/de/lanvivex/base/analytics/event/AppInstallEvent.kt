/*
 * Builds the APP_INSTALL analytics event, adding the custom parameter map for a CustomParamsKit
 * and an install source value to the Firebase parameters.
 */
package de.lanvivex.base.analytics.event

import unnamed.AnalyticsEvent
import unnamed.CustomParamsKit
import unnamed.FirebaseParamsProvider
import unnamed.ScreenKit

class AppInstallEvent(private var customParams: HashMap<String,String> = HashMap(), private val apkSource: String) : AnalyticsEvent, FirebaseParamsProvider {

    override fun eventName(k: ScreenKit) = "APP_INSTALL"

    override fun buildParams(k: ScreenKit): MutableMap<String, Any> {
        val dataDebug = super.buildParams(k)
        if (k is CustomParamsKit) {
            dataDebug["CUSTOM_PAR"] = customParams
        }
        return dataDebug
    }

    override fun firebaseParams(k: ScreenKit): MutableMap<Any, Any> {
        val ff = super.firebaseParams(k)
        // The source is kept only when it equals "huawei"; any other source is sent as an empty
        // string under key 14.
        ff[14] = if (apkSource == "huawei") apkSource else ""

        return ff
    }
}
