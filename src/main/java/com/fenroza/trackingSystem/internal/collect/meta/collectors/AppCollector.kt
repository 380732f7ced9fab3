/*
 * Builds an AppInfo for the host application from the package manager: its label, package name,
 * version name and a fixed literal string. Lookup failures degrade instead of throwing. A missing
 * ApplicationInfo makes the label fall back to the package name, and a failed or null version
 * lookup yields "". Each value then passes through isNullOrEmptyMessage with "none".
 */
package com.fenroza.trackingSystem.internal.collect.meta.collectors

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.fenroza.trackingSystem.internal.collect.meta.model.AppInfo
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext.Companion.isNullOrEmptyMessage
import com.fenroza.trackingSystem.internal.utils.TSLogger

internal object AppCollector {

    /**
     * The fourth argument is a literal, not read from the installed package.
     */
    fun Context.appInfo(): AppInfo {
        return AppInfo(
            nameApplication(this).isNullOrEmptyMessage("none"),
            packageName.isNullOrEmptyMessage("none"),
            versionApplication().isNullOrEmptyMessage("none"),
            "1.17.5"
        )
    }

    private fun applicationInfo(context: Context): ApplicationInfo? {
        return try {
            context.packageManager.getApplicationInfo(
                context.packageName,
                0
            )
        } catch (e: PackageManager.NameNotFoundException) {
            TSLogger.log("", e.stackTraceToString())
            // Returning null makes nameApplication fall back to the package name.
            null
        }
    }

    private fun nameApplication(context: Context): String {
        return applicationInfo(context)?.let {
            context.packageManager.getApplicationLabel(it).toString()
        } ?: context.packageName
    }

    internal fun Context.versionApplication(): String {
        // TIRAMISU and later use the PackageInfoFlags overload, and older versions use the int
        // overload. Both request no extra flags.
        val result = ExceptionCollector.catching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(packageName, 0)
            }
        }

        // A failed lookup and a null versionName both produce "".
        return if (result.isSuccess) {
            result.getOrNull()?.versionName ?: ""
        } else {
            ""
        }
    }
}
