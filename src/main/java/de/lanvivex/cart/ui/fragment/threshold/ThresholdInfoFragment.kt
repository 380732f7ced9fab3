/*
 * Shows a bottom sheet dialog whose text comes from the fragment arguments and which opens fully
 * expanded each time it starts. onCreateDialog makes the dialog cancelable by back or an outside
 * tap, and onViewCreated binds the description and the OK button. onStart looks up the sheet's
 * behavior and stores it in bottomSheetBehavior. The OK button then reads that stored behavior to
 * hide the sheet, so it depends on onStart having run first.
 */
package de.lanvivex.cart.ui.fragment.threshold

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.cart.binding.DialogFreeShippingPolicyBinding
import app.cart.resources.CartLayoutIds
import extensions.viewBinding
import app.extensions.setOnClickHandler
import app.ui.extensions.showSystemBars
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class ThresholdInfoFragment :
    BottomSheetDialogFragment(CartLayoutIds.dialog_free_shipping_policy),
    BackCallbackHandle by BackPressHandler() {
    /**
     * Set on every onStart by expandSheet. Until then it is null, and the null-safe write in the
     * OK handler does nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private val binding by viewBinding(DialogFreeShippingPolicyBinding::bind)

    // Read from the fragment arguments; fails if missing or not a CharSequence
    private val description: CharSequence by lazy {
        // If the arguments bundle is absent, value is null too, so the requireNotNull below
        // throws. This happens on first access, which is in onViewCreated.
        val value = arguments?.get(THRESHOLD_DESCRIPTION)
        requireNotNull(value) { "Property $THRESHOLD_DESCRIPTION can not be null" }
        require(value is CharSequence) {
            "Property $THRESHOLD_DESCRIPTION could not be cast to ${CharSequence::class.java}"
        }
        value
    }

    companion object {
        private const val THRESHOLD_DESCRIPTION = "THRESHOLD_DESCRIPTION"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.showSystemBars()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Hides the sheet through its behavior, which only works once onStart has stored that
            // behavior.
            btnFreeShippingOk.setOnClickHandler { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN }
            textDescription.text = description
        }
    }

    override fun onStart() {
        super.onStart()
        expandSheet()
    }

    private fun expandSheet() {
        // The fragment's root view sits inside the sheet container, so its parent is the view that
        // BottomSheetBehavior.from looks up. This runs in onStart, after onViewCreated has built
        // the view.
        bottomSheetBehavior =
            BottomSheetBehavior.from(view?.parent as ViewGroup)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
