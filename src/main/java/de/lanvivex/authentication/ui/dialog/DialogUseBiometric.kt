/*
 * Asks whether the user wants to sign in with a fingerprint and reports the choice through
 * BiometricKey. Agree on the positive button sends true, and decline on the negative button sends
 * false.
 */
package de.lanvivex.authentication.ui.dialog

import android.app.Dialog
import android.os.Bundle
import app.ui.dialog.AlertDialogProvider
import de.lanvivex.authentication.R
import consent.BiometricKey
import dagger.hilt.android.AndroidEntryPoint

/**
 * Asks whether the user wants to sign in with a fingerprint.
 */
@AndroidEntryPoint
class DialogUseBiometric : Hilt_DialogUseBiometric() {
    /**
     * Built on first access, which happens only when one of the buttons sends a result, so the key
     * is created with this fragment at that point.
     */
    val viewModel by lazy { BiometricKey(this) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(
            AlertDialogProvider.AlertDialogConfig.build {
                titleResId = R.string.confirm_fingerprint
                messageResId = R.string.use_fingerprint_to_sign
                negativeButtonTextRes = R.string.fingerprint_no
                positiveButtonTextRes = R.string.fingerprint_agree
                negativeCallback = { rejectBiometric() }
                positiveCallback = { acceptBiometric() }
            }
        )

        return builder.createBuilder(requireContext()).create()
    }

    private fun rejectBiometric() {
        viewModel.sendResult(false)
    }

    private fun acceptBiometric() {
        viewModel.sendResult(true)
    }
}
