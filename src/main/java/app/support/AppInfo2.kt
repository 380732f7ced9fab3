/*
 * Reads facts about the running application's package: its manifest meta-data, its version code
 * and its version name. It also has a reflection check that tells whether a method is declared on
 * an object's own class.
 */
package app.support

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

object AppInfo2 {
    // True when the method is declared by the object's own class rather than inherited.
    @JvmStatic
    fun hasMethod(obj: Any, methodName: String?, vararg parameterTypes: Class<*>) =
        runCatching { obj.javaClass.let { java ->
            java.getMethod(methodName, *parameterTypes).declaringClass == java
        } }.getOrElse { false }

    /**
     * Returns null when the package lookup throws. Meta-data can also be null when the manifest
     * declares none.
     */
    fun getMetaData(application: Application): Bundle? = runCatching {
        application.packageManager.getApplicationInfo(
            application.packageName, PackageManager.GET_META_DATA
        ).metaData
    }.getOrNull()

    @Suppress("deprecation")
    fun getVersionCode(application: Application) = Build.VERSION.SDK_INT.let { level ->
        when {
            // Before API 28 only the int versionCode exists. From P on, longVersionCode is used.
            // Both are returned as strings.
            level < Build.VERSION_CODES.P -> application.packageManager.getPackageInfo(
                application.packageName, 0
            ).versionCode.toString()
            else -> application.packageManager.getPackageInfo(
                application.packageName, 0
            ).longVersionCode.toString()
        }
    }

    /**
     * "1.0.0" is used when the package declares no version name.
     */
    fun getVersionName(application: Application) = application.packageManager.getPackageInfo(
        application.packageName, 0
    ).versionName ?: "1.0.0"
}
