/*
 * Ties one trophy handler to the whole app's foreground state. The handler is registered with
 * TrophyLifecycle when the process lifecycle starts, which is when the first activity becomes
 * visible, and unregistered when it stops. It needs no other initializer first.
 */
package de.lanvivex.gmbh.startup

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.Initializer
import unnamed.TrophyHandler
import unnamed.TrophyHandlerImpl
import unnamed.TrophyLifecycle

class TrophyInitializer : Initializer<Unit> {

    /**
     * The same object goes to both register and unregister, so the two calls pair up across
     * repeated foreground cycles.
     */
    private val store: TrophyHandler = TrophyHandlerImpl()

    override fun create(context: Context) {
        observeProcessLifecycle(context)
    }

    private fun observeProcessLifecycle(context: Context) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    TrophyLifecycle.register(store)
                }

                override fun onStop(owner: LifecycleOwner) {
                    TrophyLifecycle.unregister(store)
                }
            },
        )
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
