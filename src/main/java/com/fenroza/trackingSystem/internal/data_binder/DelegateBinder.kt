/*
 * Builds the parameter map by calling each supplied delegate in list order, with each put wrapped
 * in ExceptionCollector.catching. If a delegate throws, its key is never put.
 */
package com.fenroza.trackingSystem.internal.data_binder

import android.content.Context
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector

internal class DelegateBinder(
    override val name: String,
    private val paramsDelegates: List<Pair<String, () -> String>>
) : IBinder {

    override val type: IBinder.Type
        get() = IBinder.Type.PROPERTY_PROVIDER

    override fun bind(ctx: Context): Map<String, String> {
        return mutableMapOf<String, String>().apply {
            paramsDelegates.forEach { paramDelegate ->
                ExceptionCollector.catching {
                    // If a key is repeated, the later delegate's value replaces the earlier one.
                    put(paramDelegate.first, paramDelegate.second())
                }
            }
        }
    }
}
