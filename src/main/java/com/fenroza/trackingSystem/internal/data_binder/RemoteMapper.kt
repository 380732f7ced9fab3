/*
 * Maps a BindingConfig message to binders. Items of type "prefs" become SharedPrefsBinder, items
 * of type "database" become DatabaseBinder, and items of any other type are silently dropped. Each
 * binder is named after its item and gets every dataMap entry as a (key, value) pair.
 */
package com.fenroza.trackingSystem.internal.data_binder

import com.talretor.message.SdkMessage

internal fun SdkMessage.BindingConfig.toBinderList(): List<IBinder> = mutableListOf<IBinder>().apply {
    bindingItemsList.forEach { bindingItem: SdkMessage.BindingItem ->
        when (bindingItem.type) {
            "prefs" -> {
                SharedPrefsBinder(
                    prefsName = bindingItem.name,
                    paramsKeys = bindingItem.dataMap.map { Pair(it.key, it.value) }
                ).let(::add)
            }

            "database" -> {
                DatabaseBinder(
                    dbName = bindingItem.name,
                    paramsQueries = bindingItem.dataMap.map { Pair(it.key, it.value) }
                ).let(::add)
            }
        }
    }
}
