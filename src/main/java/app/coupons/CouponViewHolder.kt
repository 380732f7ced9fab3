/*
 * Binds a coupon and its extra info to a data-bound row and wires its two icons. The info icon
 * opens an alert dialog with the coupon's title and description, through a navigator looked up
 * from the context. The copy icon passes the coupon's title and code to the clipboard helper.
 */
package app.coupons

import app.clipboard.ClipboardHelper
import app.compat.BundleFactory
import app.extensions.setOnClickAction
import app.navigation3.AppRouter
import navigation.findNavigator
import app.screens.binding.RowCouponBinding
import de.lanvivex.domain.coupons.data.AdditionalInfoUI
import de.lanvivex.domain.coupons.data.CouponUI
import ui.expandable.LifecycleBindingViewHolder

class CouponViewHolder(binding: RowCouponBinding) : LifecycleBindingViewHolder<RowCouponBinding>(binding) {

    /**
     * The navigator is looked up once, on first use, so a row whose info icon is never tapped
     * never resolves it.
     */
    private val dialogManager = lazy {
        createDialog()
    }

    private val Dialog: AppRouter
        get() = dialogManager.value

    private fun createDialog(): AppRouter {
        return findNavigator(context)
    }

    fun bind(coupon: CouponUI, additionalInfo: AdditionalInfoUI) {
        val viewBinding = binding
        viewBinding.coupon = coupon
        viewBinding.additionalInfo = additionalInfo
        // Applies the new values at once, so a recycled row shows this coupon straight away
        // instead of on the next frame.
        viewBinding.executePendingBindings()
        // Both click actions capture this bind's coupon, so rebinding a row replaces them with
        // ones for the new item.
        viewBinding.ivInfo.setOnClickAction { showInfoDialog(coupon, this) }
        viewBinding.ivCopy.setOnClickAction { onCopyClick(this, coupon) }
    }

    private fun showInfoDialog(item: CouponUI, holder: CouponViewHolder) {
        val bundle = BundleFactory.of(
            "dialog_message" to item.description,
            "dialog_title" to item.title
        )
        holder.Dialog.navigate("de.lanvivex.ui.component.dialog.AlertDialog", bundle)
    }

    private fun onCopyClick(holder: CouponViewHolder, item: CouponUI) {
        holder.showCodeDialog(item)
    }

    fun showCodeDialog(item: CouponUI) {
        ClipboardHelper(context).copyToClipboard(item.title, item.code)
    }
}
