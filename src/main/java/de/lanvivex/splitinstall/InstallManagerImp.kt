/*
 * Wraps a SplitInstallManager for one activity: a status listener turns install session updates
 * into the onInstalled, onInstalling and onFailed hooks, and the module queries read the manager's
 * installed set. The companion passes a context straight to SplitCompat and skips a null one.
 */
package de.lanvivex.splitinstall

import android.app.Activity
import android.content.Context
import unnamed.ActivityUtils
import unnamed.DefaultLifecycleObserver
import unnamed.LifecycleOwner
import unnamed.SplitCompat
import unnamed.SplitInstallManager
import unnamed.SplitInstallManagerFactory
import unnamed.SplitInstallStateUpdatedListener

/**
 * Registers itself as a lifecycle observer and its state listener on construction and removes both
 * in v0.
 */
class InstallManagerImp(val activity: Activity) : DefaultLifecycleObserver {
    companion object {
        fun installSplitCompat(context: Context) {
            SplitCompat.a(context)
        }

        fun ensureSplitCompat(context: Context?) {
            context?.let { SplitCompat.b(it) }
        }
    }

    private val splitInstallManager: SplitInstallManager = SplitInstallManagerFactory.create(activity)
    /**
     * Declared after splitInstallManager and before init, since properties initialize in textual
     * order; with init above it, a null listener would be registered.
     */
    private val stateListener = SplitInstallStateUpdatedListener { state ->
        // React to the status code of the install session
        when (state.status) {
            // Statuses not matched below are ignored; 6 and 0 both fail and differ only in the
            // exception message.
            6, 0 -> {
                onFailed(Exception(if (state.status == 6) "FAILED" else "UNKNOWN"))
            }

            5 -> onInstalled()
            7 -> onInstalling()

            8 -> {
                // Asks the manager to show the confirmation dialog for this state, with 1 as the
                // request code.
                splitInstallManager.startConfirmationDialogForResult(state, activity, 1)
            }
        }
    }

    init {
        // If the activity has no lifecycle owner, no lifecycle observer is registered here.
        ActivityUtils.lifecycleOwnerOf(activity)?.lifecycle?.a(this)
        splitInstallManager.registerListener(stateListener)
    }

    /**
     * Copies the manager's set into a new list on each read.
     */
    val installedModules get(): List<String> {
        return splitInstallManager.installedModules.toList()
    }

    /**
     * True when every name is installed; with no names it returns true.
     */
    fun areInstalled(vararg moduleNames: String) = installedModules.containsAll(moduleNames.toList())

    open fun onInstalled() {

    }

    open fun onInstalling() {
        splitInstallManager.a(stateListener)
    }

    open fun onFailed(exception: Exception) {
        splitInstallManager.a(stateListener)
    }

    override fun v0(owner: LifecycleOwner) {
        super.v0(owner)
        ActivityUtils.lifecycleOwnerOf(activity)?.lifecycle?.c(this)
        splitInstallManager.a(stateListener)
    }
}
