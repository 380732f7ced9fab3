/*
 * Shows a success dialog that dismisses itself about three seconds after its view is created.
 * Whenever it is dismissed, it first sends a true result through
 * SpaceshipActualizationSuccessRequest and then lets the base class finish the dismissal.
 */
package de.lanvivex.profile.dialog.actualizationsuccess

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.profile.R
import app.picker.requests.SpaceshipActualizationSuccessRequest
import app.ui.extensions.launchWhenAttached

@AndroidEntryPoint
class DialogActualizationSuccess : Hilt_DialogActualizationSuccess(
    R.layout.layout_actualization_success
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.launchWhenAttached(3000L) {
            dismissDialog(this)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        SpaceshipActualizationSuccessRequest(this).sendResult(true)

        super.onDismiss(dialog)
    }

    companion object {

        private fun dismissDialog(dialog: DialogActualizationSuccess) {
            // dismissAllowingStateLoss keeps the timed close from throwing if the fragment's state
            // was already saved.
            dialog.dismissAllowingStateLoss()
        }
    }
}
