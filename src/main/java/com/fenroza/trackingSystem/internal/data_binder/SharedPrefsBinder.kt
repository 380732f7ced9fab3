/*
 * Reads configured keys from a named SharedPreferences file and returns each value as a string
 * under its result name.
 */
package com.fenroza.trackingSystem.internal.data_binder

import android.content.Context

internal class SharedPrefsBinder(
    private val prefsName: String,
    private val paramsKeys: List<Pair<String, String>>
) : IBinder {

    override val name: String
        get() = prefsName

    override val type: IBinder.Type
        get() = IBinder.Type.PREFS

    override fun bind(ctx: Context): Map<String, String> {
        val prefs = ctx.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        return mutableMapOf<String, String>().apply {
            // Pairs of (result key, preferences key)
            val prefsMap = prefs.all
            paramsKeys.forEach { key ->
                val value = prefsMap[key.second]?.toString()
                // Missing keys are skipped, and stored values are converted with toString, so an
                // Int 5 becomes "5".
                if (value != null)
                    put(key.first, value)
            }
        }
    }
}
