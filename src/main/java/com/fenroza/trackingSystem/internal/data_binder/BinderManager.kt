/*
 * Holds the registered binders, at most one per name. Adding a binder first drops any binder that
 * already uses the same name. The Context and ApiManager are looked up from the DIContainer store
 * on first access.
 */
package com.fenroza.trackingSystem.internal.data_binder

import android.content.Context
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.send.repositoryFabric.network.ApiManager

internal class BinderManager {
    /**
     * This is the first entry in the store that is a Context, and the non-null cast throws if
     * there is no store or no such entry.
     */
    private val context by lazy {
        DIContainer.instance.store?.firstOrNull { it is Context } as Context
    }
    private val apiManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is ApiManager } as ApiManager
    }

    private val binders = mutableListOf<IBinder>()
    private var remoteBindings: List<IBinder>? = null

    fun addBinder(binder: IBinder) {
        // Removing by name first stops two binders with the same name from both staying in the
        // list.
        removeBinder(binder.name)
        binders.add(binder)
    }

    fun removeBinder(name: String) {
        binders.find { it.name == name }?.also {
            binders.remove(it)
        }
    }

    suspend fun bind(): Map<String, String> = mutableMapOf()
}
