/*
 * Gathers device, display and locale facts into DeviceInfo, DisplayInfo and LocalInfo from Build
 * constants, resources, configuration and the display provider. The extensions are independent and
 * can be called in any order. deviceType combines two bool resources with a UiModeManager check to
 * choose one of the TypeDevice strings.
 */
package com.fenroza.trackingSystem.internal.collect.meta.collectors

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import com.fenroza.trackingSystem.internal.collect.meta.model.DeviceInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.DisplayInfo
import com.fenroza.trackingSystem.internal.collect.meta.model.LocalInfo
import display.DisplayProvider
import java.lang.reflect.Modifier
import com.fenroza.trackingSystem.R

private const val ANDROID = "android"

internal object DeviceCollector {

    /**
     * The type string, not the enum name, is what deviceInfo stores.
     */
    enum class TypeDevice(val type: String) {
        UNKNOWN(type = "unknown"),
        PHONE(type = "phone"),
        TABLET(type = "tablet"),
        TV(type = "tv")
    }

    internal fun Context.deviceInfo(): DeviceInfo {
        // The codename comes from reflection. It scans the static fields of Build.VERSION_CODES
        // for one whose int equals SDK_INT and takes the first match's name, or "" when none
        // matches.
        return DeviceInfo(
            ANDROID,
            Build.VERSION_CODES::class.java.fields.firstOrNull { Modifier.isStatic(it.modifiers) && it.getInt(null) == Build.VERSION.SDK_INT }?.name.orEmpty(),
            Build.VERSION.RELEASE.orEmpty(),
            deviceType(this),
            Build.MANUFACTURER.orEmpty(),
            Build.MODEL.orEmpty()
        )
    }

    internal fun Context.displayInfo(): DisplayInfo {
        val displayManager = DisplayProvider.create(this)
        // Requests display 0. If the provider returns null, the metrics fall back to
        // Resources.getSystem().
        val display = displayManager.getDisplay(0)

        // Density comes from this context's configuration, not from the metrics chosen below.
        val densityDpi = resources.configuration.densityDpi

        val metrics = if (display != null) {
            // getRealMetrics reports the full display size, including areas taken by system
            // decorations.
            DisplayMetrics().also { display.getRealMetrics(it) }
        } else {
            Resources.getSystem().displayMetrics
        }
        val size = Size(metrics.widthPixels, metrics.heightPixels)

        return DisplayInfo(
            w = size.width,
            h = size.height,
            dp = densityDpi
        )
    }

    internal fun Context.localInfo(): LocalInfo {
        // Only the first locale in the configuration's list is reported.
        val local = resources.configuration.locales[0]
        return LocalInfo(
            display = local.displayName,
            lang = local.language
        )
    }

    private fun deviceType(context: Context?): String {
        val resources = context?.resources
        // The order decides ties. Null resources give unknown, the phone flag wins first, then the
        // tablet flag, then TV mode. For example, resources with both flags true report "phone",
        // and neither flag outside TV mode reports "unknown".
        return when {
            resources == null -> {
                TypeDevice.UNKNOWN
            }

            resources.getBoolean(R.bool.kmtx_sdk_is_phone) -> {
                TypeDevice.PHONE
            }

            else -> {
                when {
                    resources.getBoolean(R.bool.kmtx_sdk_is_tablet) -> {
                        TypeDevice.TABLET
                    }

                    isTV(context) -> {
                        TypeDevice.TV
                    }

                    else -> {
                        TypeDevice.UNKNOWN
                    }
                }
            }
        }.type
    }

    private fun isTV(context: Context?): Boolean {
        // The safe cast turns a missing or different service into false instead of an exception.
        val uiModeManager = context?.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
        return uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }
}
