/*
 * Shows a bottom sheet with the title and text of a RateUI passed in its arguments under ARG_RATE.
 * Tapping the rate button calls the presenter's onRateClicked. onCloseClicked, part of the
 * RateAppView contract, closes the sheet and then opens the store using the host context.
 */
package de.lanvivex.rateus.modal.app

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.lanvivex.domain.rateus.data.RateUI
import de.lanvivex.rateus.databinding.LayoutRateAppBinding
import app.extensions.setOnClickAction
import extensions.viewBinding
import delegates.fragmentPresenter
import rateapp.CheckoutView
import rateapp.RateAppView
import rateus.PlayMarketOpener
import rateus.R

class RateAppDialogFragment : BottomSheetDialogFragment(R.layout.layout_rate_app), RateAppView {

    // rate data passed in the fragment arguments
    private val rate: RateUI by lazy {
        // This is read the first time onViewCreated runs. A missing value, or one that is not a
        // RateUI, throws IllegalArgumentException there.
        val value = arguments?.get(ARG_RATE)
        requireNotNull(value) { "Property $ARG_RATE can not be null" }
        require(value is RateUI) { "Property $ARG_RATE could not be cast to ${RateUI::class.java}" }
        value
    }
    private val presenter by fragmentPresenter { CheckoutView() }
    private val binding by viewBinding(LayoutRateAppBinding::bind)

    override val hostContext: Context
        get() = requireContext()

    /**
     * Returns a new, empty Bundle on every call.
     */
    override fun getBundle(): Bundle = Bundle()

    companion object {
        const val ARG_RATE = "ARG_RATE"
    }

    override fun onCloseClicked() {
        dismiss()
        PlayMarketOpener.openStore(hostContext)
    }

    /**
     * The binding is ready here, so the first access to rate runs the argument checks above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        title.text = rate.title
        text.text = rate.text
        btnRateApp.setOnClickAction { presenter.onRateClicked() }
    }
}
