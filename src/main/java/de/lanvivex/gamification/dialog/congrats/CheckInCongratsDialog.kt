/*
 * Shows the bonus earned from a check-in: the count as text, a title picked by bonus type and a
 * matching icon, all read lazily from fragment arguments. After resuming it closes itself, and any
 * dismissal reports back through a dismiss action keyed by this class name and a daily
 * notification result.
 */
package de.lanvivex.gamification.dialog.congrats

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import databinding.DialogCongratsBinding
import de.lanvivex.gamification.dialog.daily.spaceship.DailyModel
import de.lanvivex.ui.component.dialog.DlgFragment
import extensions.viewBinding
import gamification.R
import notification.daily.DailyNotificationFragmentHelper
import app.dialog2.DialogDismissAction
import app.ui.extensions.getDrawable
import app.ui.extensions.launchWhenAttached

class CheckInCongratsDialog : DlgFragment(R.layout.dialog_congrats) {

    private val binding by viewBinding(DialogCongratsBinding::bind)

    /**
     * Missing or non-String arguments fall back to an empty string, so the count text is then
     * blank.
     */
    private val bonusCount by lazy { arguments?.get("BONUS_COUNT") as? String ?: "" }

    private val bonusType by lazy { arguments?.get("BONUS_TYPE") as? String ?: "" }

    private fun setBonusIcon() {
        // Only extra1 to extra3 get their own icon; normal, empty or unknown types show the coin.
        val drawable = when (bonusType) {
            "extra1" -> getDrawable(R.drawable.ic_extra_bonus_1)
            "extra2" -> getDrawable(R.drawable.ic_extra_bonus_2)
            "extra3" -> getDrawable(R.drawable.ic_extra_bonus_3)
            else -> getDrawable(R.drawable.ic_coin)
        }

        binding.ivBonus.setImageDrawable(drawable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvBonusCount.text = bonusCount
        // Only the exact value normal gets the daily title.
        binding.tvBonusTitle.text = getString(if (bonusType == "normal") R.string.received_daily_bonus else R.string.received_extra_bonus)

        setBonusIcon()
    }

    override fun onResume() {
        super.onResume()

        // Closes the dialog on its own after two seconds
        binding.root.launchWhenAttached(delay = 2000L) { dismissAllowingStateLoss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        DialogDismissAction(this).sendResult("de.lanvivex.gamification.dialog.congrats.CheckInCongratsDialog")
        DailyNotificationFragmentHelper(this).sendResult(DailyModel())
    }

    companion object
}
