package app.state4

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import app.compat.BundleFactory
import app.flow3.MutableValue
import app.savedstate3.SavedStateSupport

class StateHolder(initialState: Map<String, Any?> = emptyMap()) {
    private val state: MutableMap<String, Any?> = initialState.toMutableMap()

    private val providers = mutableMapOf<String, SavedStateRegistry.SavedStateProvider>()

    private val liveData = mutableMapOf<String, MutableValue<Any?>>()

    private val stateFlows = mutableMapOf<String, MutableValue<Any?>>()

    /**
     * Created once, so savedState always hands the registry the same provider instance.
     */
    private val savedStateProvider = SavedStateRegistry.SavedStateProvider { save() }

    val savedState: SavedStateRegistry.SavedStateProvider
        /** Returns the [provider][SavedStateRegistry.SavedStateProvider] for the [.save] method.  */
        get() = savedStateProvider

    operator fun get(key: String): Any? {
        try {
            // A non-null tracked value wins; a null one falls back to the stored state.
            return stateFlows[key]?.value ?: state[key]
        } catch (ex: ClassCastException) {
            // On ClassCastException the key is dropped everywhere, so later reads return null.
            remove(key)
            return null
        }
    }

    /** Returns the state of the given `key` and removes it.  */
    fun remove(key: String): Any? {
        liveData.remove(key)
        stateFlows.remove(key)
        return state.remove(key)
    }

    /** Sets the value of the given `key` to the given `value`.  */
    operator fun set(key: String, value: Any?) {
        // The state map is written first; a tracked value is updated only if one exists for the
        // key.
        state[key] = value
        liveData[key]?.value = value
        stateFlows[key]?.value = value
    }

    /** This is for implementing the behavior for the [.savedState]  */
    fun save(): Bundle {
        // Iterate over copies, since set() writes back into the tracked values
        for ((key, value1) in stateFlows.toMap()) {
            set(key, value1.value)
        }
        // Providers run after tracked values, so a provider's output overwrites a tracked value
        // under the same key.
        for ((key, value) in providers.toMap()) {
            set(key, value.saveState())
        }
        val pairs: Array<Pair<String, Any?>> =
            state.map { (key, value1) -> key to value1 }.toTypedArray()
        val bundle: Bundle = BundleFactory.create(*pairs)
        // Sanitizing runs after every key is copied in, so it sees the full state.
        SavedStateSupport.sanitize(bundle)
        return bundle
    }

}
