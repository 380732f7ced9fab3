/*
 * Shows a dialog that asks a guest user to sign in. The sign-in button pushes an AuthScene onto
 * the injected AppRouter. If the fragment arguments carry a nonzero "requestCode", that code goes
 * into AuthScene; otherwise the default AuthScene is pushed. Cancel sets no callback in this code.
 */
package de.lanvivex.authentication.ui.dialog

import android.app.Dialog
import android.os.Bundle
import app.navigation3.AppRouter
import app.scene.AuthScene
import app.ui.dialog.AlertDialogProvider
import de.lanvivex.authentication.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Asks a guest user to sign in.
 */
@AndroidEntryPoint
class DialogGuestMode : Hilt_DialogGuestMode() {

    @set:Inject
    lateinit var route: AppRouter

    /**
     * The body runs only when the button is pressed, so the lateinit route and the arguments are
     * read at click time, after injection has set them.
     */
    private val signInAction: () -> Unit = {
        val scene = requestCode?.let { AuthScene(requestCode = it) } ?: AuthScene()
        router.push(scene)
    }

    private val router: AppRouter
        get() = route

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        configure(
            AlertDialogProvider.AlertDialogConfig.build {
                titleResId = R.string.guest_mode
                messageResId = R.string.guest_please_login
                negativeButtonTextRes = R.string.cancel
                positiveButtonTextRes = R.string.sign_in
                positiveCallback = signInAction
            }
        )

        return builder.createBuilder(requireContext()).create()
    }

    // 0 means that no request code was passed
    val requestCode
        get() = arguments?.getInt("requestCode", 0)?.takeIf { it != 0 }
}
