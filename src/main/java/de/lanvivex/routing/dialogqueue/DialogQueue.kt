/*
 * Shows prioritized DialogFragments one at a time. A dialog whose priority is NONE is shown at
 * once. Any other dialog is shown only if the set is empty, and it is then stored in the set. A
 * lifecycle observer removes it on destroy and shows the next one in insertion order.
 */
package de.lanvivex.routing.dialogqueue

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.DialogPriority
import unnamed.FragmentNavController
import unnamed.PrioritizedDialog

class DialogQueue {
    private val fragments = LinkedHashSet<DialogFragment>()

    // Only one queued dialog per priority
    fun enqueue(fragment: DialogFragment) =
        if (findSameFragment(fragment as PrioritizedDialog) == null) fragments.add(fragment) else false

    /**
     * A stored fragment that is not a PrioritizedDialog never matches.
     */
    fun findSameFragment(dialog: PrioritizedDialog) =
        fragments.find { (it as? PrioritizedDialog)?.priority == dialog.priority }

    fun show(fragNavController: FragmentNavController, dialogFragment: DialogFragment) {
        // Dialogs without a priority bypass the queue
        if ((dialogFragment as PrioritizedDialog).priority != DialogPriority.NONE) {
            // A non-empty set means a dialog is already up, so this one waits in the set.
            if (fragments.isEmpty())
                fragNavController.showFragment(dialogFragment)
            enqueue(dialogFragment)
            observeLifecycle(fragNavController, dialogFragment)
        } else fragNavController.showFragment(dialogFragment)
    }

    fun observeLifecycle(fragNavController: FragmentNavController, fragment: DialogFragment) {
        fragment.lifecycle.addObserver(DialogObserver(fragNavController))
    }

    inner class DialogObserver(private val fragNavController: FragmentNavController) :
        DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
        }

        /**
         * Example: show A (priority p1) on an empty set, so A is shown; show B (p2), so B is
         * stored. When A is destroyed, A's entry is removed and B is shown next.
         */
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            val f = owner as DialogFragment
            val dialog = f as PrioritizedDialog
            // The observer is detached so it does not stay on the destroyed fragment.
            f.lifecycle.removeObserver(this)
            // When the dialog closes while the activity lives on, show the next queued one
            if (f.activity?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
                this@DialogQueue.fragments.remove(findMatchingFragment(dialog))

                fragments.firstOrNull()?.let {
                    fragNavController.showFragment(it)
                }
            }
        }

        fun findMatchingFragment(dialog: PrioritizedDialog) =
            fragments.find { (it as? PrioritizedDialog)?.priority == dialog.priority }
    }
}
