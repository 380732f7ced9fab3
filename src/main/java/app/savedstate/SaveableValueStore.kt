/*
 * Keeps keyed values in a map that is written to and read back from an AndroidX
 * SavedStateRegistry. registerIn waits for the owner's ON_CREATE event, then registers the store
 * as a provider and passes any bundle saved earlier to restoreState. saveState writes keys and
 * values as two parallel lists, and restoreState rebuilds map entries from them. saveableValue
 * puts a value into the map under a key and returns a delegate bound to that entry.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.savedstate.SavedStateRegistry
import app.compat.BundleFactory
import app.delegate.ReadWriteDelegate
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KProperty

class SaveableValueStore : SavedStateRegistry.SavedStateProvider {

    private val values = mutableMapOf<String, Any?>()

    companion object {}

    // Hooks this store into the owner's saved state once the owner is created.
    fun registerIn(registryOwner: SavedStateRegistryOwner) {
        registryOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event === Lifecycle.Event.ON_CREATE) {
                val registry = registryOwner.savedStateRegistry
                registry.registerSavedStateProvider("SaveableValueFragmentImpl_PROVIDER", this)
                restoreState(registry.consumeRestoredStateForKey("SaveableValueFragmentImpl_PROVIDER"))
            }
        })
    }

    fun restoreState(bundle: Bundle?) {
        val keys = bundle?.getStringArrayList("SaveableValueFragmentImpl_KEYS")
        // The values are the stored objects (strings here), not Parcelables, so the list is read
        // untyped.
        @Suppress("DEPRECATION")
        val values = bundle?.get("SaveableValueFragmentImpl_VALUES") as? ArrayList<*>

        // If either list is missing or the sizes differ, nothing is restored; otherwise restored
        // entries replace same-key entries.
        if (keys != null && values != null && keys.size == values.size) {
            keys.forEachIndexed { index, key ->
                this.values[key as String] = values[index]
            }
        }
    }

    override fun saveState(): Bundle {
        // Both lists follow the map's iteration order, so index i pairs a key with its value.
        val list1 = ArrayList(values.keys)
        val list2 = ArrayList(values.values)
        return BundleFactory.create("SaveableValueFragmentImpl_KEYS" to list1, "SaveableValueFragmentImpl_VALUES" to list2)
    }

    fun saveableValue(key: String, value: Any?): ReadWriteDelegate<Any, Any?> {
        values[key] = value
        return object : ReadWriteDelegate<Any, Any?> {

            /**
             * The map is read on each access, so any later writes to this key are visible.
             */
            override fun getValue(thisRef: Any, property: KProperty<*>): Any? =
                values[key]

            override fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
                values[key] = value
            }
        }
    }
}
