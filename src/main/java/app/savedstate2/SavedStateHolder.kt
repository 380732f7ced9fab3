/*
 * Keeps a Bundle that outlives recreation by plugging into the owner's SavedStateRegistry under
 * providerKey. Construction attaches lifecycle observers. For an activity, its own create and
 * destroy register and unregister the holder. For a fragment, registration instead follows each
 * view lifecycle, which it finds through viewLifecycleOwnerLiveData. On every registration
 * savedState is replaced with whatever was restored for the key. When the registry saves,
 * saveState wraps the current savedState under an inner key that restoreState later unwraps.
 */
package app.savedstate2

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Holders sharing one registry need different keys, because the registry rejects a second provider
 * registered under a key already in use.
 */
class SavedStateHolder(
    registryOwner: SavedStateRegistryOwner,
    private val providerKey: String = DEFAULT_KIT_SAVED_STATE_STORE_KEY
) : SavedStateRegistry.SavedStateProvider {

    /**
     * Starts empty and is reassigned on each registration; callers read or fill this Bundle, and
     * its content at save time is what persists.
     */
    var savedState: Bundle = bundleOf()
        private set

    init {
        // An owner that is neither a Fragment nor a ComponentActivity gets no observer, so the
        // holder is never registered and savedState stays empty.
        when (registryOwner) {
            is Fragment -> observeFragment(registryOwner)
            is ComponentActivity -> observeActivity(registryOwner)
        }
    }

    override fun saveState(): Bundle {
        // Nesting under PAIR_KEY_DATA is the layout restoreState expects to unwrap.
        return bundleOf(PAIR_KEY_DATA to savedState)
    }

    private fun restoreState(registry: SavedStateRegistry): Bundle {
        // Returns null when nothing was saved under the key, as on a first launch, and that falls
        // through to an empty bundle.
        val kitStateBundle = registry.consumeRestoredStateForKey(providerKey)
        val savedState = kitStateBundle?.run {
            // The class-typed getParcelable exists only from API 33, so older levels use the
            // deprecated untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(PAIR_KEY_DATA, Bundle::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<Bundle>(PAIR_KEY_DATA)
            }
        }
        return savedState ?: bundleOf()
    }

    private fun observeActivity(activity: ComponentActivity) {
        val observer = ActivityObserver(activity, this)
        activity.lifecycle.addObserver(observer)
    }

    private fun observeFragment(fragment: Fragment) {
        val registryObserver = FragmentRegistryObserver(fragment, this)
        val fragmentObserver = FragmentObserver(registryObserver, fragment)
        fragment.lifecycle.addObserver(fragmentObserver)
    }

    /**
     * Observes the Fragment's ViewLifecycleOwner and attaches the SavedStateRegistry
     * observation to the lifecycle of the Fragment View.
     */
    class FragmentObserver(
        registryObserver: FragmentRegistryObserver,
        private val fragment: Fragment
    ) : DefaultLifecycleObserver {

        /**
         * A single instance is kept so the exact observer added in onCreate can be removed in
         * onDestroy.
         */
        private val observer = FragmentObserver.ViewOwnerObserver(registryObserver, fragment)

        override fun onCreate(owner: LifecycleOwner) {
            // observeForever is not bound to any lifecycle, so it must be paired with the removal
            // in onDestroy.
            fragment.viewLifecycleOwnerLiveData.observeForever(observer)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            fragment.viewLifecycleOwnerLiveData.removeObserver(observer)
        }

        class ViewOwnerObserver(
            private val registryObserver: FragmentRegistryObserver,
            private val fragment: Fragment
        ) : Observer<LifecycleOwner?> {

            private fun onViewOwnerChanged(owner: LifecycleOwner?) {
                // The LiveData emits null once the view is gone, so only a live view lifecycle
                // receives the registry observer.
                if (owner != null) {
                    owner.lifecycle.addObserver(registryObserver)
                }
            }

            override fun onChanged(owner: LifecycleOwner?) {
                onViewOwnerChanged(owner)
            }
        }
    }

    class FragmentRegistryObserver(
        private val fragment: Fragment,
        private val holder: SavedStateHolder
    ) : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            fragment.savedStateRegistry.registerSavedStateProvider(
                holder.providerKey,
                holder
            )
            holder.savedState = holder.restoreState(fragment.savedStateRegistry)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Unregistering when the view is destroyed frees the key so the next view of the
            // fragment can register again.
            fragment.savedStateRegistry.unregisterSavedStateProvider(holder.providerKey)
        }
    }

    class ActivityObserver(
        private val activity: ComponentActivity,
        private val holder: SavedStateHolder
    ) : DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {
            activity.savedStateRegistry.registerSavedStateProvider(
                holder.providerKey,
                holder
            )
            // Runs when the activity is created, replacing the initial empty bundle with the
            // restored one.
            holder.savedState = holder.restoreState(activity.savedStateRegistry)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            activity.savedStateRegistry.unregisterSavedStateProvider(holder.providerKey)
        }
    }

    companion object {
        const val DEFAULT_KIT_SAVED_STATE_STORE_KEY = "kit_saved_state_store"
        private const val PAIR_KEY_DATA = "stored_data"
    }
}
