/*
 * Adds a mirror fragment tagged by its request code, and later posts that request's result and
 * removes the fragment. All results go out under one fixed fragment-result key, so a listener must
 * read requestCode to tell requests apart.
 */
package de.lanvivex.routing.activity.result.internal

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import de.lanvivex.routing.activity.result.WindowResult
import fragment.transact

internal class ResultScheduler {

    fun attachMirror(fragmentManager: FragmentManager, intent: Intent, requestCode: Int) {
        val mirror = InternalMirror.newInstance(intent, requestCode)

        fragmentManager.transact { addMirror(mirror, requestCode, this) }
    }

    fun deliverResult(requestCode: Int, resultCode: Int, data: Intent, fragmentManager: FragmentManager) {
        // Success is true only for RESULT_OK; RESULT_CANCELED posts success false with the same
        // data.
        fragmentManager.setFragmentResult(
            "ResultScheduler.REQUEST_KEY",
            bundleOf("ResultScheduler.RESULT_KEY" to WindowResult(resultCode == Activity.RESULT_OK, data, requestCode))
        )
        // For example, request code 7 gives the tag "navigation_activity_result__7".
        val mirrorTag = tagFor(requestCode)
        // With no fragment under that tag, the result is still posted and nothing is removed.
        val activityResultFragment = fragmentManager.findFragmentByTag(mirrorTag) ?: return
        fragmentManager.transact { remove(activityResultFragment) }
    }

    companion object {
        // Tag under which the mirror fragment for a request code is added
        fun tagFor(requestCode: Int) = "navigation_activity_result__$requestCode"

        private fun addMirror(mirror: InternalMirror, requestCode: Int, tx: FragmentTransaction) {
            tx.add(mirror, tagFor(requestCode))
        }
    }
}
