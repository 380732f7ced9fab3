/*
 * Shows a rate-us dialog and logs a view event, then one event per button. Each event carries the
 * screen event of the host's current fragment when that fragment is an AnalyticsScreenFragment.
 * Each button first tells the dialog click listener its negative, neutral or positive code, then
 * logs its event. "Don't show" also stores false under a per-customer preference. "Rate" also
 * notifies the rate-us listener. The keyboard is hidden when the fragment is destroyed.
 */
package de.lanvivex.checkout.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import de.lanvivex.R
import de.lanvivex.base.dialog.BaseDialogFragment
import de.lanvivex.base.ui.fragment.AnalyticsScreenFragment
import kotlinx.android.synthetic.main.dialog_rate.*
import unnamed.AppUtils
import unnamed.RateUsEvent
import unnamed.RateUsResult
import unnamed.RealmUser
import unnamed.setClick

class DialogRateUs : BaseDialogFragment() {

    companion object {
        fun newInstance(): DialogRateUs {
            val fragment = DialogRateUs()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_rate, null);
    }

    override fun onDestroy() {
        // This runs before super.onDestroy, while the fragment is still attached, so
        // requireActivity can return the activity.
        AppUtils.hideKeyboard(requireActivity())
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val host = parentHost()
        // Null when there is no host or current fragment, or when the current fragment is not an
        // AnalyticsScreenFragment.
        val analyticsEvent = (host?.currentFragment() as? AnalyticsScreenFragment)?.buildScreenEvent()

        analyticsManager().logEvent(RateUsEvent(RateUsEvent.Type.VIEW, analyticsEvent))

        btnDontShow.setClick {
            // The key includes the customer id, so each user's "never show" choice is stored
            // separately; for customer 42 the key is "PREF_SHOW_RATE:42".
            AppUtils.putBoolean(requireContext(), "PREF_SHOW_RATE:" + RealmUser.getUser().customerId, false)
            dialogClickListener().onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
            analyticsManager().logEvent(RateUsEvent(RateUsEvent.Type.CLICK_NEVER, analyticsEvent))
        }

        btnRemindLater.setClick {
            dialogClickListener().onClick(dialog, DialogInterface.BUTTON_NEUTRAL)
            analyticsManager().logEvent(RateUsEvent(RateUsEvent.Type.CLICK_NO, analyticsEvent))
        }

        btnRate.setClick {
            dialogClickListener().onClick(dialog, DialogInterface.BUTTON_POSITIVE)
            analyticsManager().logEvent(RateUsEvent(RateUsEvent.Type.CLICK_RATE, analyticsEvent))
            // This is skipped when rateUsListener returns null; the click listener and the log
            // still run first.
            rateUsListener()?.onRate(RateUsResult())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
