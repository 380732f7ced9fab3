/*
 * Receives a result for a mirror fragment and forwards it, with that fragment's request code, to
 * ResultScheduler, using the fragment manager of the mirror's host activity.
 */
package de.lanvivex.routing.activity.result.internal

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ActivityResultHandler(private val mirror: InternalMirror) : ActivityResultCallback<ActivityResult> {

    private fun handleResult(result: ActivityResult) {
        // Every result code, including RESULT_OK and RESULT_CANCELED, is posted to the caller.
        val requestCode = InternalMirror.requestCodeOf(mirror)
        val resultCode = result.resultCode
        // A null data Intent becomes an empty Intent because WindowResult needs a non-null Intent.
        val data: Intent = result.data ?: Intent()
        val fragmentManager = mirror.requireActivity().supportFragmentManager

        ResultScheduler().deliverResult(requestCode, resultCode, data, fragmentManager)
    }

    override fun onActivityResult(result: ActivityResult) {
        handleResult(result)
    }
}
