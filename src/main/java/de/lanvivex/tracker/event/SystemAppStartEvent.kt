/*
 * Describes an app start for each kit type. Screen kits get language, deeplink and country, and
 * event kits get a Huawei session. Custom-event kits get device details and source flags, and
 * social kits get notification and Huawei options. The source string matters only when it equals
 * "huawei"; any other value gives an empty string or no entry. ExtrasProvider and OptionsProvider
 * supply the starting maps that getExtras and getOptions extend.
 */
package de.lanvivex.tracker.event

import android.os.Build
import java.util.Locale
import unnamed.AppStartAction
import unnamed.CustomEventKit
import unnamed.EventKit
import unnamed.ExtrasProvider
import unnamed.OptionsProvider
import unnamed.ScreenKit
import unnamed.SocialKit
import unnamed.TrackingKit
import unnamed.TrackingUtils

class SystemAppStartEvent(
    private val action: AppStartAction,
    private val pushEnabled: Boolean,
    private val source: String
) : BaseCustomEvent(), ExtrasProvider, OptionsProvider {

    override fun getEventName(kit: TrackingKit): String {
        // SocialKit is checked before CustomEventKit, so a kit of both types gets app_open.
        return when (kit) {
            is SocialKit -> {
                "app_open"
            }

            is CustomEventKit -> {
                "APP_START"
            }

            else -> "App start"
        }
    }

    override fun addScreenParams(kit: ScreenKit, params: MutableMap<String, Any?>) {
        // Read from the default locale each time params are built, for example "de" for a German
        // locale.
        val language = Locale.getDefault().language
        params["language"] = language
        params["deeplink"] = action.deeplink
        params["country"] = action.country
    }

    override fun getExtras(kit: TrackingKit): MutableMap<Any, Any> {
        val extras = super<ExtrasProvider>.getExtras(kit)
        var huawei = ""
        if (source == "huawei") {
            huawei = source
        }

        if (kit is EventKit) {
            // Index 2 holds the country code, index 14 the APK source
            extras[2] = action.country.uppercase(Locale.ROOT)
            extras[14] = huawei
        }

        return extras
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        if (source == "huawei") {
            params["category"] = "huawei"
            params["action"] = "new_session"
        }
    }

    override fun addCustomEventParams(kit: CustomEventKit, params: MutableMap<String, Any?>) {
        params["PROJECT_NAME"] = action.projectName
        params["source_adwords"] = TrackingUtils.isSet(action.adwordsSource).toString()
        // This flag is derived from the deeplink, not from a separate source field.
        params["source_emailReturn"] = TrackingUtils.isSet(action.deeplink).toString()
        params["source_pushCart"] = TrackingUtils.isSet(action.pushCartSource).toString()
        params["geo_country_name"] = action.country
        params["os"] = Build.VERSION.RELEASE
        params["referer_url"] = action.refererUrl
        // Joins manufacturer and model with a hyphen, so manufacturer "acme" and model "X1" give
        // "acme-X1".
        params["device_model"] = "${Build.MANUFACTURER}-${Build.MODEL}"
        val push: String = if (pushEnabled) {
            "enabled"
        } else {
            "disabled"
        }
        params["push_status"] = push
    }

    override fun getOptions(kit: TrackingKit): MutableMap<String, Any> {
        // Only social kits get the notification and Huawei entries; all other kits get the
        // provider defaults as they are.
        return if (kit is SocialKit) {
            val huawei: String = if (source == "huawei") {
                source
            } else {
                ""
            }

            val options = super<OptionsProvider>.getOptions(kit)
            options["notification"] = if (pushEnabled) {
                "enabled"
            } else {
                "disabled"
            }
            options["Huawei"] = huawei
            options
        } else {
            super<OptionsProvider>.getOptions(kit)
        }
    }

    companion object
}
