/*
 * Shows a confirmation dialog for cancelling a Plus subscription and publishes the user's choice
 * as a boolean fragment result. The plan is read lazily from the fragment arguments, picks one of
 * three messages and is written into the saved state. Taps and onConfirm both pass through the
 * listener's onClick, which reports the click for tracking before the default handling runs.
 */
package de.lanvivex.plus.ui.dialog

import dialogresult.FragmentResult
import android.content.DialogInterface
import android.os.Bundle
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.ui.component.dialog.DialogBase
import app.input.DialogButtonListener
import app.plus.res.StringRes
import app.plus.res.StyleRes

class DialogCancelSubscription : DialogBase() {

    /**
     * Resolved on first access, so the arguments must be set before getMessage runs; without the
     * argument the plan from createEmpty is used instead.
     */
    private val currentPlan by lazy(CancelPlanArgumentProvider(this, PROPERTY_CURRENT_PLAN, PlusPlanUI.createEmpty()))

    override val themeResId: Int = StyleRes.DialogSubscription

    private val cancelSubscription by lazy { FragmentResult(this, "cancel_subscription") }

    override val clickListener: DialogButtonListener = object : DialogButtonListener {
        override fun onButtonClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                // The result is whether to keep the subscription: positive is "not now", neutral
                // confirms the cancellation.
                DialogInterface.BUTTON_POSITIVE -> cancelSubscription.setResult(true)
                DialogInterface.BUTTON_NEUTRAL -> cancelSubscription.setResult(false)
                DialogInterface.BUTTON_NEGATIVE -> cancelSubscription.setResult(false)
            }
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            AsmCollector.handleDialogInterfaceClick(dialog, which, "TRACKING_APP_ID")
            super.onClick(dialog, which)
        }
    }

    override fun onConfirm() {
        // Simulates a positive tap through onClick, so the tracking call runs just as for a real
        // tap; nothing happens when no dialog is showing.
        dialog?.let { clickListener.onClick(it, DialogInterface.BUTTON_POSITIVE) }
    }

    override fun getNeutralButtonId(): Int = StringRes.atd_plus_cancel_confirm

    override fun getPositiveButtonId(): Int = StringRes.atd_plus_cancel_not_now

    override fun getTitle(): String = getString(StringRes.atd_plus_cancel_title)

    override fun getMessage(): String {
        // Order matters: a trial plan gets the trial text even if it is also free-cancelable, and
        // only plans that are neither show activeTill.
        return when {
            currentPlan.isTrial -> getString(StringRes.atd_plus_cancel_desc_free_trial)
            currentPlan.isFreeCancelable -> getString(StringRes.atd_plus_cancel_desc_before_days)
            else -> getString(StringRes.atd_plus_cancel_desc_after_days, currentPlan.activeTill)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(PROPERTY_CURRENT_PLAN, currentPlan)
    }

    companion object {
        private const val PROPERTY_CURRENT_PLAN = "current_plan"
    }
}
