/*
 * Builds the analytics payload for an app start, choosing the label and the extra parameters by
 * the runtime type of the kit passed in. In each `when`, the first matching branch wins. intParams
 * adds the country code under key 2 to the inherited map. stringParams adds keys for EventKit,
 * LocaleKit or StartKit; any other kit gets the inherited string map unchanged. For StartKit, most
 * values go into a nested map under CUSTOM_PAR instead of sitting at the top level.
 */
package de.lanvivex.base.analytics.event

import android.os.Build
import unnamed.AnalyticsEvent
import unnamed.AppStartAction
import unnamed.EventKit
import unnamed.IdParamsEvent
import unnamed.LocaleKit
import unnamed.OpenKit
import unnamed.ScreenKit
import unnamed.StartKit
import java.util.HashMap
import java.util.Locale

/**
 * pushEnabled defaults to false, so callers that omit it report push_status "disabled".
 */
class SystemAppStartEvent(private val action: AppStartAction, private val pushEnabled: Boolean = false) : AnalyticsEvent, IdParamsEvent {

    override fun label(kit: ScreenKit): String {
        return when (kit) {
            is OpenKit -> "app_open"
            is StartKit -> "APP_START"
            else -> "App start"
        }
    }

    override fun intParams(kit: ScreenKit): MutableMap<Any, Any?> {
        return super.intParams(kit).apply {
            // Locale.ROOT keeps the uppercasing the same on every device locale, so "de" always
            // becomes "DE"; the LocaleKit "country" value below stays as given.
            put(2, action.countryCode.uppercase(Locale.ROOT))
        }
    }

    override fun stringParams(kit: ScreenKit): MutableMap<String, Any?> {
        return super.stringParams(kit).apply {
            when (kit) {
                is EventKit -> {
                    put("category", "Appsee")
                    put("action", "Init")
                }
                is LocaleKit -> {
                    // The language comes from the device's default locale at call time, not from
                    // the action.
                    put("language", Locale.getDefault().language)
                    put("deeplink", action.isDeepLink)
                    put("country", action.countryCode)
                }
                is StartKit -> {
                    put("PROJECT_NAME", action.projectName)
                    val startParams = HashMap<String, Any?>().apply {
                        // The booleans are sent as the strings "true" or "false" here, while
                        // LocaleKit's deeplink value stays a Boolean.
                        put("source_adwords", action.isAdwords.toString())
                        put("source_emailReturn", action.isDeepLink.toString())
                        put("source_pushCart", action.isFromPush.toString())
                        put("geo_country_name", action.countryCode)
                        put("os", Build.VERSION.RELEASE)
                        put("RefererUrl", action.deepLinkURL)
                        // Manufacturer and model are joined by a hyphen, for example "Acme-X1".
                        put("device_model", "${Build.MANUFACTURER}-${Build.MODEL}")
                        put("push_status", if (pushEnabled) "enabled" else "disabled")
                    }
                    put("CUSTOM_PAR", startParams)
                }
            }
        }
    }

}
