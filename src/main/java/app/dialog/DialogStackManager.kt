/*
 * Keeps an ordered set of dialog fragments so that only one is pushed through the transaction
 * manager at a time while the rest wait. show pushes a dialog right away when the set is empty or
 * the action is 4, records it, and attaches a lifecycle observer to it. When that dialog is
 * destroyed, the observer drops it from the set. Once the activity resumes, the observer pops the
 * shown dialog and pushes the most recently added one still in the set.
 */
package app.dialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.fragment.finder.ClassNameFragmentFinder
import app.navigation3.popDialogFragment
import app.navigation3.pushDialogFragment
import app.reduce.TransactionManager
import kotlinx.coroutines.launch

class DialogStackManager {

    /**
     * Insertion order matters here: lastOrNull in dismissTopFragment picks the newest waiting
     * dialog, so queued dialogs come back last-in first-out.
     */
    private val fragments: LinkedHashSet<DialogFragment> = linkedSetOf()

    inner class DialogLifecycleObserver(private val navController: TransactionManager) :
        DefaultLifecycleObserver {
        // Pops whatever dialog is currently shown, then pushes the newest entry left in the set;
        // with an empty set it only pops.
        fun dismissTopFragment() {
            navController.popDialogFragment()
            fragments.lastOrNull()?.let { dialogFragment ->
                navController.pushDialogFragment(dialogFragment)
            }
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            (owner as DialogFragment).lifecycle.removeObserver(this)
            // Removes the entry that provide returns for this owner, which is not necessarily the
            // same instance; if provide returns null, the set is left unchanged.
            val findChain = findChain(owner)
            findChain?.also {
                fragments.remove(it)
            }
            // Show the previous dialog once the activity is resumed again
            val activity = owner.activity
            // Nothing is re-shown when the fragment no longer has an activity; failures from the
            // pop or push are printed, not rethrown.
            activity?.lifecycleScope?.launch {
                activity.withResumed {
                    kotlin.runCatching {
                        dismissTopFragment()
                    }.onFailure {
                        it.printStackTrace()
                    }
                }
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }
    }

    fun tryAdd(fragment: DialogFragment): Boolean {
        // Returns false without adding when provide finds a match in the set; otherwise it returns
        // the result of add, which is also false for an instance already present.
        return findChain(fragment)?.let {
            false
        } ?: fragments.add(fragment)
    }

    fun clear() {
        fragments.clear()
    }

    fun findChain(chain: DialogFragment): DialogFragment? {
        return ClassNameFragmentFinder()
            .provide(chain, fragments)
    }

    fun registerObserver(
        navController: TransactionManager,
        dialogFragment: DialogFragment,
    ) {
        dialogFragment.lifecycle.addObserver(DialogLifecycleObserver(navController))
    }

    fun show(
        fragNavController: TransactionManager,
        dialogFragment: DialogFragment,
        action: Int,
    ) {
        when (action) {
            // Drop the current stack and show this dialog right away
            4 -> {
                clear()
                fragNavController.pushDialogFragment(dialogFragment)
            }

            else -> {
                // With dialogs already tracked, the new one is not pushed now; it waits in the set
                // until a tracked dialog is destroyed.
                if (fragments.isEmpty()) {
                    fragNavController.pushDialogFragment(dialogFragment)
                }
            }
        }
        tryAdd(dialogFragment)
        // The observer is attached even when tryAdd returned false, so destroying a duplicate
        // still triggers a pop and re-push.
        registerObserver(
            navController = fragNavController,
            dialogFragment = dialogFragment,
        )
    }
}
