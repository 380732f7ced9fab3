/*
 * Shows a confirmation dialog for activating a Plus package, naming the current plan in its
 * message, and publishes the button choice as a boolean fragment result. The plan is read lazily
 * from the fragment arguments, with the plan from createEmpty as fallback. Button taps and
 * onConfirm go through the listener's onClick, which reports the click for tracking before the
 * default handling runs.
 */
package de.lanvivex.plus.ui.dialog

import dialogresult.FragmentResult
import android.content.DialogInterface
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import de.lanvivex.domain.plus.data.PlusPlanUI
import de.lanvivex.ui.component.dialog.DialogBase
import app.input.DialogButtonListener
import app.plus.res.StringRes
import app.plus.res.StyleRes

class DialogSubscription : DialogBase() {

    /**
     * Not read until getMessage needs the name, so arguments attached after construction are still
     * seen.
     */
    private val currentPlan by lazy(SubscriptionPlanArgumentProvider(this, PROPERTY_CURRENT_PLAN, PlusPlanUI.createEmpty()))

    override val themeResId: Int = StyleRes.DialogSubscription

    private val subscription by lazy { FragmentResult(this, "dialog_subscription") }

    override val clickListener: DialogButtonListener = object : DialogButtonListener {
        override fun onButtonClick(dialog: DialogInterface?, which: Int) {
            when (which) {
                // The result is whether the user chose "not now"; neutral confirms.
                DialogInterface.BUTTON_POSITIVE -> subscription.setResult(true)
                DialogInterface.BUTTON_NEUTRAL -> subscription.setResult(false)
                DialogInterface.BUTTON_NEGATIVE -> subscription.setResult(false)
            }
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            AsmCollector.handleDialogInterfaceClick(dialog, which, "TRACKING_APP_ID")
            super.onClick(dialog, which)
        }
    }

    override fun onConfirm() {
        // Routes through onClick rather than setting the result directly, so the tracking call
        // runs too; skipped while the dialog is null.
        dialog?.let { clickListener.onClick(it, DialogInterface.BUTTON_POSITIVE) }
    }

    override fun getNeutralButtonId(): Int = StringRes.atd_plus_cancel_confirm

    override fun getPositiveButtonId(): Int = StringRes.atd_plus_cancel_not_now

    override fun getTitle(): String = getString(StringRes.atd_plus_confirm_activation)

    override fun getMessage(): String = getString(StringRes.atd_plus_change_package_tip, currentPlan.name)

    companion object {
        private const val PROPERTY_CURRENT_PLAN = "current_plan"
    }
}
