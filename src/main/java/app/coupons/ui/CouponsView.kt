/*
 * Drives the coupons screen from a view binding. The constructor attaches the adapter and wires
 * the click callbacks once. After that, render is called with each new CouponsViewState to toggle
 * the preloader, the empty placeholder, the pinned cards, the coupon list and the warning text.
 * Clicks are only passed on to the callbacks the class was given.
 */
package app.coupons.ui

import android.content.Context
import androidx.core.view.isVisible
import app.extensions.setOnClickAction
import app.screens.binding.FragmentCouponsBinding
import coupons.view.CouponAdapter
import ui.helper.setCardVisible

class CouponsView(
    private val binding: FragmentCouponsBinding,
    private val onAddCouponClick: () -> Unit,
    private val onEmptyActionClick: () -> Unit,
    private val onDalvoNiaCloseClick: () -> Unit
) {
    private val context: Context = binding.root.context
    private val adapter = CouponAdapter()

    init {
        setupAdapter()
        bindListeners()
    }

    private fun bindListeners() {
        binding.btnAddCoupon.setOnClickAction { onAddCouponClick.invoke() }
        binding.dalvoNiaCard.setOnCloseListener { onDalvoNiaCloseClick() }
        binding.viewEmptyCoupons.emptyDalvoNiaCard.setOnCloseListener { onDalvoNiaCloseClick() }
    }

    private fun setupAdapter() {
        binding.rvCouponsList.adapter = adapter
    }

    fun render(state: CouponsViewState) {
        binding.pvPreloader.isVisible = state.isLoading

        setEmptyStateVisible(state.isPlaceholderVisible)

        updatePinnedNotifications(
            isPlaceholderVisible = state.isPlaceholderVisible,
            isShowingDalvoNia = state.isShowingDalvoNia
        )

        // The list shows only when loading is finished, there is no placeholder and there are
        // coupons. For example, a loading state that still holds coupons hides the bottom layer.
        val showCouponsList = !state.isLoading && !state.isPlaceholderVisible && state.coupons.isNotEmpty()

        binding.bottomLayer.isVisible = showCouponsList

        // The adapter is updated only when the list is shown. While it is hidden, the adapter
        // keeps its previous items.
        if (showCouponsList) {
            adapter.setAdditionalInfo(state.additionalInfo)
            adapter.setItems(ArrayList(state.coupons))
        }

        // The warning needs both fields. A warningPercent of 15 is passed as the format argument
        // "15%".
        if (state.warningResId != null && state.warningPercent != null) {
            binding.tvWarning.isVisible = true
            binding.tvWarning.text = context.getString(state.warningResId, "${state.warningPercent}%")
        } else {
            binding.tvWarning.isVisible = false
        }
    }

    private fun setEmptyStateVisible(isVisible: Boolean) {
        binding.viewEmptyCoupons.root.isVisible = isVisible
        // The click listener is set again on every render while the placeholder is visible.
        if (isVisible) {
            binding.viewEmptyCoupons.btnEmpty.setOnClickAction { onEmptyActionClick() }
        }
    }

    /**
     * At most one card shows: the one inside the empty view while the placeholder is visible,
     * otherwise the pinned card. Neither shows when isShowingDalvoNia is false.
     */
    private fun updatePinnedNotifications(isPlaceholderVisible: Boolean, isShowingDalvoNia: Boolean) {
        binding.viewEmptyCoupons.emptyDalvoNiaCard.setCardVisible(isPlaceholderVisible && isShowingDalvoNia)
        binding.dalvoNiaCard.setCardVisible(!isPlaceholderVisible && isShowingDalvoNia)
    }
}
