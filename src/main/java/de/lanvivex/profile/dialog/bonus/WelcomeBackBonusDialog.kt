/*
 * Displays a welcome-back bonus dialog. The bonus passed under arg_popup_info is bound to the
 * layout. The close and claim buttons each call the presenter first and then dismiss the dialog.
 */
package de.lanvivex.profile.dialog.bonus

import android.os.Bundle
import android.view.View
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI
import de.lanvivex.profile.R
import app.databinding.WelcomeBackBonusDialogBinding
import de.lanvivex.ui.component.dialog.DlgFragment
import app.extensions.setOnClickAction
import extensions.viewBinding
import delegates.fragmentPresenter

class WelcomeBackBonusDialog : DlgFragment(R.layout.dialog_welcome_back_bonus) {
    private val binding by viewBinding(WelcomeBackBonusDialogBinding::inflate)

    private val popupInfo by lazy {
        // The as? cast gives null for missing arguments, a missing key or a value of another type,
        // and in that case onViewCreated binds nothing.
        arguments?.get("arg_popup_info") as? WelcomeBackBonusUI
    }

    private val presenter by fragmentPresenter { WelcomeBackBonusPresenter() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        popupInfo?.apply {
            binding.setBonus(this)
        }

        // The handlers are companion functions that take the dialog as a parameter, so each click
        // lambda passes this explicitly.
        binding.closeButton.setOnClickAction { onCloseClicked(this) }
        binding.actionButton.setOnClickAction { onClaimClicked(this) }
    }

    companion object {
        private fun onCloseClicked(dialog: WelcomeBackBonusDialog) {
            with(dialog) {
                // The presenter is called before dismissing, so it runs while the dialog is still
                // shown; the dismissal does not throw after state is saved.
                presenter.onClose()
                dismissAllowingStateLoss()
            }
        }

        private fun onClaimClicked(dialog: WelcomeBackBonusDialog) {
            with(dialog) {
                presenter.onClaim()
                dismissAllowingStateLoss()
            }
        }
    }
}
