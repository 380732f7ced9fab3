/*
 * Builds a SystemInfo from a fresh random UUID, the device's Android ID and its carrier names,
 * respecting the keys listed in IgnoreUtils.ignoreSetups. The "all_system_data" key hides all
 * three fields at once. Otherwise each field is checked against its own key and computed inside
 * ExceptionCollector.catching.
 */
package com.fenroza.trackingSystem.internal.collect.meta.collectors

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import com.fenroza.trackingSystem.internal.collect.meta.model.SystemInfo
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.utils.ignore.IgnoreUtils
import java.util.UUID

internal object SystemCollector {

    @SuppressLint("HardwareIds")
    private fun Context.getAndroidId(): String {
        return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
    }

    @SuppressLint("MissingPermission")
    private fun Context.getCarrier(): String {
        // With READ_PHONE_STATE granted, the names of all active subscriptions are joined. Without
        // it, the when branch returns the network operator name straight from the function.
        val me = when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED ->
                getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager

            else ->
                return (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName ?: ""
        }
        val info = StringBuilder()
        // Two active SIMs named A and B build "A, B, ", and a null list leaves the builder empty.
        me.activeSubscriptionInfoList?.forEach { info.append("${it.displayName}, ") }
        // Dropping the trailing separator turns "A, B, " into "A, B". An empty builder becomes "".
        return info.removeSuffix(", ").toString()
    }

    /**
     * A new value is generated on every call, so it differs between SystemInfo instances.
     */
    private fun getUUID(): String = UUID.randomUUID()?.toString() ?: ""

    // Hidden placeholder for ignored keys, otherwise the action's result or "" when it fails
    private fun processIgnoreItem(
        ignoreKey: String,
        action: () -> String
    ): String = if (ignoreKey in IgnoreUtils.ignoreSetups) {
        "Data is hidden"
    } else {
        ExceptionCollector.catching { action() }.getOrDefault("")
    }

    internal fun Context.systemInfo(): SystemInfo {
        // Checked before any lookup, so no identifier is read when everything is hidden.
        if ("all_system_data" in IgnoreUtils.ignoreSetups) {
            return SystemInfo("Data is hidden", "Data is hidden", "Data is hidden")
        }
        return SystemInfo(
            uuid = processIgnoreItem("uuid") { getUUID() },
            androidId = processIgnoreItem("android_id") { getAndroidId() },
            carrier = processIgnoreItem("carrier") { getCarrier() }
        )
    }

}
