/*
 * Binds one checkout summary block with five sections (safe order, promo banner, deposit, bonus,
 * coupon) and reports each user change to the shared listener as a copy of the bound model with
 * one field changed, never editing the model itself. bindItem binds the sections in a fixed order.
 * The bonus and coupon sections depend on each other: checking the bonus disables the coupon, and
 * clicking a disabled coupon unchecks the bonus. A section whose data is null is hidden, and its
 * check listener is replaced with a no-op.
 */
package app.checkout.ui

import android.view.LayoutInflater
import android.view.View
import app.banners3.BannerListAdapter
import app.extensions.setOnClickHandler
import app.binding3.SummaryOptionHolderBinding
import de.lanvivex.checkout.adapter.model.CheckoutCouponUI
import de.lanvivex.checkout.data.MoreInfoAboutSafeOrderUI
import de.lanvivex.checkout.ui.iumodel.CheckoutItemAdapter
import de.lanvivex.checkout.ui.iumodel.SummaryCouponUI
import de.lanvivex.checkout.ui.iumodel.SummaryItemBlockUIModel
import de.lanvivex.checkout.ui.view.CouponSummaryView
import de.lanvivex.checkout.ui.view.SaveOrderView
import de.lanvivex.domain.product.data.model.PriceUI
import app.resources10.StringIds
import app.resources10.ViewIds
import app.ui.extensions.showSystemBars
import ui.expandable.TypedItemViewHolder

class CheckoutSummaryViewHolder(binding: SummaryOptionHolderBinding) :
    TypedItemViewHolder<CheckoutItemAdapter, SummaryOptionHolderBinding>(binding) {

    /**
     * Kept across binds of this holder and not cleared on rebind. It is set only when the coupon
     * view reports a selection, and it is shown again by updateCouponState once the model carries
     * an applied id.
     */
    private var selectedCoupon: CheckoutCouponUI = CheckoutCouponUI.EMPTY

    private fun bindDeposit(model: SummaryItemBlockUIModel) {
        model.deposit?.let {
            binding.deposit.setChecked(it.applied)

            // Sends a copy of the model whose only change is deposit.applied set to the new
            // checked value.
            binding.deposit.setOnCheckedChangeListener { _, isChecked ->
                listener?.onItemClick(binding.deposit.id, model.copy(
                    deposit = model.deposit?.copy(
                        applied = isChecked
                    )
                ))
            }

            binding.deposit.visibility = View.VISIBLE
            binding.deposit.setPrice(it.value)
            binding.deposit.showPaymentMessage(it.message)
        } ?: run {
            // A no-op listener keeps a hidden, recycled view from reporting changes against a
            // model bound earlier.
            binding.deposit.setOnCheckedChangeListener { _, _ -> }
            binding.deposit.visibility = View.GONE
        }
    }

    private fun bindSafeOrder(model: SummaryItemBlockUIModel) {
        model.safeOrderBlock?.let {
            binding.saveOrder.setOnCheckedChangeListener { _, isChecked ->
                listener?.onItemClick(
                    binding.saveOrder.id,
                    model.copy(
                        safeOrderBlock = it.copy(
                            applied = isChecked
                        )
                    )
                )
            }

            // Sends ViewIds.more_info with the tapped button stored in the info copy. If info is
            // null, the copy keeps info null.
            binding.saveOrder.onMoreInfoClick = (object : SaveOrderView.OnMoreInfoClickListener{
                override fun onClick(button: MoreInfoAboutSafeOrderUI) {
                    listener?.onItemClick(ViewIds.more_info, model.copy(
                        safeOrderBlock = it.copy(
                            info = it.info?.copy(moreInfoAboutSafeOrder = button)
                        )
                    ))
                }
            })

            binding.saveOrder.visibility = View.VISIBLE
            binding.saveOrder.info = it.info
            binding.saveOrder.setChecked(it.applied)

            // With an original price, the bonus slot shows the current price and the main slot
            // shows the original. For example, price 9 and originalPrice 12 give bonus 9 and main
            // 12. Without one, the bonus slot gets an empty PriceUI.
            it.originalPrice?.let { originalPrice ->
                binding.saveOrder.setPriceWithBonus(price = it.price)
                binding.saveOrder.setPrice(originalPrice)
            } ?: run {
                binding.saveOrder.setPriceWithBonus(price = PriceUI())
                binding.saveOrder.setPrice(price = it.price)
            }

        } ?: run {
            binding.saveOrder.setOnCheckedChangeListener { _, _ -> }
            binding.saveOrder.visibility = View.GONE
        }
    }

    private fun bindPromoBanner(model: SummaryItemBlockUIModel) {
        // A new adapter is created on every bind and given a list of zero or one banner.
        val layoutInflater = LayoutInflater.from(context)
        val adapter = BannerListAdapter(layoutInflater, binding.bannerCoupon)
        val list = model.promoModel?.let { listOf(it) } ?: emptyList()
        adapter.bind(list)
    }

    private fun bindBonusCouponLabel(model: SummaryItemBlockUIModel) {
        // The label depends only on whether a bonus exists, not on whether it is applied.
        val res = if (model.bonus != null) {
            StringIds.apply_bonus_or_coupon
        } else {
            StringIds.discount_coupon
        }

        binding.bonusCouponText.setText(res)
    }

    private fun setCouponState(state: CouponSummaryView.State) {
        binding.coupon.setState(state)
    }

    override fun bindItem(item: CheckoutItemAdapter) {
        // Any other item type throws ClassCastException. bindBonus must run before bindCoupon
        // because updateCouponState reads the bonus checkbox state that bindBonus sets.
        val model = item as SummaryItemBlockUIModel

        bindSafeOrder(model)
        bindPromoBanner(model)
        bindDeposit(model)
        bindBonus(model)
        bindCoupon(model)
        bindBonusCouponLabel(model)
    }

    private fun updateCouponState(ui: SummaryCouponUI) {
        // The branches are checked in priority order: applied coupon, anonymous user, bonus
        // checked, none. An anonymous user with the bonus checked therefore gets LOGIN. A null
        // anonymous counts as not anonymous.
        when {
            ui.appliedId != null -> {
                binding.coupon.setCouponSelected(selectedCoupon)
                setCouponState(CouponSummaryView.State.APPLY)
            }
            ui.anonymous == true -> setCouponState(CouponSummaryView.State.LOGIN)
            binding.bonus.isCheckBoxChecked -> setCouponState(CouponSummaryView.State.DISABLE)
            else -> setCouponState(CouponSummaryView.State.NONE)
        }
    }

    private fun setCouponDisabled(checked: Boolean) {
        if (checked) {
            setCouponState(CouponSummaryView.State.DISABLE)
        } else {
            setCouponState(CouponSummaryView.State.NONE)
        }
    }

    private fun bindBonus(model: SummaryItemBlockUIModel) {
        model.bonus?.let { bonus ->
            binding.bonus.setOnCheckedChangeListener { _, isChecked ->
                itemView.showSystemBars()
                // The coupon is disabled locally before the listener is told about the bonus
                // change.
                setCouponDisabled(isChecked)
                listener?.onItemClick(binding.bonus.id, model.copy(
                    bonus = bonus.copy(
                    applied = isChecked
                )))
            }

            // A bonus worth zero or less hides the checkbox but keeps the shared label, and its
            // checked state is left as it was.
            if (bonus.value.current.price > 0.0) {
                binding.bonus.setPrice(bonus.value)
                binding.bonus.setChecked(bonus.applied)
                binding.bonusCouponText.visibility = View.VISIBLE
                binding.bonus.visibility = View.VISIBLE
            } else {
                binding.bonusCouponText.visibility = View.VISIBLE
                binding.bonus.visibility = View.GONE
            }
        } ?: run {
            binding.bonus.setOnCheckedChangeListener { _, _ -> }
            binding.bonus.visibility = View.GONE
            binding.bonusCouponText.visibility = View.GONE
            // Unchecking here keeps updateCouponState from seeing a stale checked box and choosing
            // DISABLE.
            binding.bonus.setChecked(false)
        }
    }

    private fun onCouponButtonClick(model: SummaryItemBlockUIModel, view: View) {
        // The action follows whichever state the coupon view last received. In APPLY, sending
        // EMPTY removes the applied coupon. In DISABLE, the bonus is dropped so the coupon can be
        // used. In LOGIN, the model is forwarded unchanged. NONE and UNAVAILABLE do nothing.
        when(binding.coupon.getState()) {
            CouponSummaryView.State.APPLY -> {
                listener?.onItemClick(
                    ViewIds.btnApplyCoupon,
                    CheckoutCouponUI.EMPTY
                )

                setCouponState(CouponSummaryView.State.NONE)
            }
            CouponSummaryView.State.DISABLE -> {
                itemView.showSystemBars()
                binding.bonus.setChecked(false)
                setCouponState(CouponSummaryView.State.NONE)

                listener?.onItemClick(binding.bonus.id, model.copy(
                    bonus = model.bonus?.copy(
                        applied = false
                    )
                ))
            }
            CouponSummaryView.State.LOGIN -> {
                listener?.onItemClick(binding.coupon.id, model)
            }
            else -> { /* Do nothing */ }
        }
    }

    private fun bindCoupon(model: SummaryItemBlockUIModel) {
        model.coupon?.let { coupon ->
            binding.coupon.setOnClickHandler {
                onCouponButtonClick(model, it)
            }

            // Clears the view before a new listener, any error and a new state are applied, so
            // nothing from a previous bind remains.
            binding.coupon.reset()

            binding.coupon.setCouponListener(object : CouponSummaryView.CouponListener {
                override fun onCouponSelected(ui: CheckoutCouponUI) {
                    // The selection is read back from the view rather than taken from the callback
                    // argument, and it is stored for later rebinds.
                    selectedCoupon = binding.coupon.getCouponSelected()
                    listener?.onItemClick(
                        ViewIds.btnApplyCoupon,
                        selectedCoupon
                    )
                }
            })

            coupon.error?.let {
                binding.coupon.showError(it)
            }

            binding.bonusCouponText.visibility = View.VISIBLE
            binding.coupon.visibility = View.VISIBLE
            binding.couponInput.visibility = View.VISIBLE
            updateCouponState(coupon)
        } ?: run {
            // Without a coupon, the shared label stays visible only when a bonus exists.
            binding.bonusCouponText.visibility = if (model.bonus != null) View.VISIBLE else View.GONE
            binding.coupon.visibility = View.GONE
            binding.couponInput.visibility = View.GONE
            // UNAVAILABLE makes later coupon clicks fall into the no-op branch.
            setCouponState(CouponSummaryView.State.UNAVAILABLE)
        }
    }

}
