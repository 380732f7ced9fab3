/*
 * Reads app and device details from a Context: the version name, the installer package, the
 * network carrier name and the screen size in pixels. Each method branches on the SDK level to
 * call the API available there. The two screen methods share the same lookup of display 0 through
 * DisplayProvider.
 */
package app.events2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager
import display.DisplayProvider

internal class DeviceInfo2(
    private val context: Context
) {

    /**
     * Any exception from the package lookup yields an empty string, and so does a null
     * versionName.
     */
    fun getVersionName(): String {
        val packageManager: PackageManager = context.packageManager
        return runCatching {
            // From API 33 the flags are passed as PackageInfoFlags; older levels take the plain
            // int 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                packageManager.getPackageInfo(context.packageName, 0)
            }
        }.map {
            it.versionName.orEmpty()
        }.getOrDefault("")
    }

    fun getInstallerPackageName(): String? {
        val pm = context.packageManager
        val packageName = context.packageName
        // On API 30 and above this reports the package that initiated the install, which may be
        // null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            pm.getInstallSourceInfo(packageName).initiatingPackageName // for API 30+
        } else {
            @Suppress("DEPRECATION")
            pm.getInstallerPackageName(packageName) // below API 30
        }
    }

    /**
     * The service is cast directly, so a missing telephony service throws instead of returning a
     * default.
     */
    fun getCarrierName(): String {
        val telephonyManager: TelephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val carrierName = telephonyManager.networkOperatorName

        return carrierName
    }

    /**
     * On API 30 and above the height comes from a context bound to display 0, or is 0 when
     * DisplayProvider returns no display; below that, the found display, or the window manager's
     * default display if there is none, fills a DisplayMetrics.
     */
    fun getScreenHeight(): Int {
        val display = DisplayProvider.getInstance(context).getDisplay(0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (display != null) {
                context.createDisplayContext(display).resources.displayMetrics.heightPixels
            } else {
                0
            }
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            (display ?: (context.getSystemService("window") as WindowManager).defaultDisplay).getMetrics(
                displayMetrics
            )
            displayMetrics.heightPixels
        }
    }

    /**
     * Follows the same branches as getScreenHeight but reads widthPixels.
     */
    fun getScreenWidth(): Int {
        val display = DisplayProvider.getInstance(context).getDisplay(0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (display != null) {
                context.createDisplayContext(display).resources.displayMetrics.widthPixels
            } else {
                0
            }
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            (display ?: (context.getSystemService("window") as WindowManager).defaultDisplay).getMetrics(
                displayMetrics
            )
            displayMetrics.widthPixels
        }
    }

}
