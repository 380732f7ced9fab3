/*
 * A cart block that shows a secure-ordering checkbox with its price, an optional subscription
 * price, a bulleted list of info texts and an optional more-info button. initViews inflates the
 * layout and hands the checkbox and price view to the parent block's fields, which the price
 * styling later works on. Assigning safeOrderInfo fires the observable delegate, which rebuilds
 * the bullet list and the button only when the model changed. Button clicks pass the bound model
 * to onMoreInfoClick.
 */
package de.lanvivex.cart.ui.view

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.resources8.BoolResIds
import app.resources8.DrawableResIds
import bullet.BulletProps
import app.cart.binding.SaveOrderCartBinding
import de.lanvivex.cart.ui.model.safeorder.MoreInfoAboutSafeOrderUIModel
import de.lanvivex.cart.ui.model.safeorder.SafeOrderInfoUIModel
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.ui.component.text.BulletTextView
import app.ui.extensions.getColor
import app.ui.extensions.getDrawable
import app.ui.extensions.getFont
import app.ui.extensions.getString
import app.ui.extensions.setMarginValues
import app.ui.ViewHelper
import app.extensions.asDimensionProvider
import app.extensions.asDimensionPixelSizeProvider
import app.extensions.setOnClickAction
import app.cart.resources.CartStringIds
import spannable.SpannableBuilder
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources6.FontResIds
import app.extensions.getDimensionPixelSizeRes
import kotlin.properties.Delegates

class SaveOrderCartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AllDataCheckableBlock(context, attrs) {

    /**
     * Assigned in initViews; any member that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SaveOrderCartBinding

    /**
     * Read at click time, so a listener set after binding still gets clicks; while null, clicks do
     * nothing.
     */
    var onMoreInfoClick: MoreInfoClickListener? = null

    // Rebuilds the info items and the more-info button whenever the model changes
    var safeOrderInfo: SafeOrderInfoUIModel? by Delegates.observable(null) { _, old, model ->
        updateSafeOrderInfo(old, model)
    }

    fun interface MoreInfoClickListener {
        fun onClick(model: MoreInfoAboutSafeOrderUIModel)
    }

    override fun initViews() {
        val layoutInflater = LayoutInflater.from(context)
        binding = SaveOrderCartBinding.inflate(layoutInflater, this, true)

        // These fields belong to the parent block; disableCheckBoxSaveState and setPriceWithBonus
        // reach the views through them, so they may be null until this runs.
        checkBox = binding.secureOrderingCheck
        tvPrice = binding.priceSecurity

        binding.secureOrderingCheck.setMarginValues(
            right = context.getDimensionPixelSizeRes(DimenResources.size_8)
        )

        // On tablets the checkbox loses its left margin and the info list is inset instead.
        if (resources.getBoolean(BoolResIds.ATD_isTablet)) {
            binding.secureOrderingCheck.setMarginValues(left = 0)
            binding.cartInfoItems.setMarginValues(left = context.getDimensionPixelSizeRes(DimenResources.size_5))
        }
    }

    fun disableCheckBoxSaveState() {
        // Stops the framework from saving and restoring the checkbox's checked state; does nothing
        // if checkBox is still null.
        checkBox?.isSaveEnabled = false
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // The checkbox is given the same visibility as the block itself.
        binding.secureOrderingCheck.visibility = visibility
    }

    fun setPriceWithBonus(price: PriceUI) {
        val priceValue = price.current.price

        // A positive current price marks a subscription offer. For example, 4.99 shows the
        // formatted price, strikes through the regular price in grey regular type and shows the
        // plus label. Zero or a negative price restores the bold, unstruck price and hides both
        // extras.
        if (priceValue > 0.0) {
            binding.priceBonusSubs.text = price.formatted

            tvPrice?.apply {
                ViewHelper.setStrikeThrough(this)
                setTextColor(this@SaveOrderCartView.getColor(ColorResources.new_grey_text_3_controls))
                typeface = getFont(context, FontResIds.roboto_regular)
            }

            binding.saveOrderWithPlusSubs.text = SpannableBuilder()
                .append(getString(CartStringIds.price_with_plus_subscription))
                .span(getFont(context, FontResIds.roboto_bold))
                .append(
                    ForegroundColorSpan(getColor(ColorResources.new_plus_secondary)),
                    getString(CartStringIds.title_lanvivex_plus)
                )
                .build()

            binding.priceBonusSubs.isVisible = true
            binding.saveOrderWithPlusSubs.isVisible = true
        } else {
            tvPrice?.apply {
                ViewHelper.clearStrikeThrough(this)
                setTextColor(this@SaveOrderCartView.getColor(ColorResources.new_grey_text_2_highlight))
                typeface = getFont(context, FontResIds.roboto_bold)
            }

            binding.priceBonusSubs.isVisible = false
            binding.saveOrderWithPlusSubs.isVisible = false
        }
    }

    fun updateSafeOrderInfo(old: SafeOrderInfoUIModel?, model: SafeOrderInfoUIModel?) {
        // The old divider appears only when there is no model.
        binding.oldDivider.isVisible = model == null

        // Equality is checked with equals, so assigning an equal model keeps the current views. A
        // null model empties the list and hides the button.
        if (old != model) {
            setInfoItems(safeOrderInfo?.items.orEmpty())
            setupMoreInfoButton(safeOrderInfo?.moreInfoAboutSafeOrder)
        }
    }

    private fun setInfoItems(items: List<String>) {
        // Cleared first so that repeated updates don't stack duplicate items.
        binding.cartInfoItems.removeAllViews()
        createInfoItemViews(items).forEach(binding.cartInfoItems::addView)
    }

    fun createInfoItemViews(items: List<String>): List<BulletTextView> {
        // Only the last item is flagged. With three items, indexes 0 and 1 get the size_4 bottom
        // gap and index 2 gets none. An empty list yields no views.
        return items.mapIndexed { index, item ->
            createInfoItemView(item, index == items.size - 1)
        }
    }

    fun createInfoItemView(
        item: String,
        isLast: Boolean,
    ) = BulletTextView(context).apply {
        text = item
        setTextColor(getColor(ColorResources.new_grey_text_3_controls))
        textSize = 12f
        setPaddingRelative(
            0,
            0,
            context.asDimensionProvider().map(DimenResources.size_6).toInt(),
            if (isLast) 0
            else context.asDimensionProvider().map(DimenResources.size_4).toInt()
        )
        compoundDrawablePadding = context.asDimensionProvider().map(DimenResources.size_6).toInt()

        // Throws IllegalStateException with this message if the icon can't be loaded.
        val bulletDrawable = checkNotNull(getDrawable(DrawableResIds.ic_check_orange_12dp)) {
            "Drawable R.drawable.ic_check_orange_12dp is null"
        }

        bulletDrawable.setTint(getColor(ColorResources.new_main_primary_orange))

        setupBulletProps(
            BulletProps(
                bulletDrawable,
                context.asDimensionPixelSizeProvider().map(DimenResources.size_4)
            )
        )

        // Fills the container's width and wraps the text's height.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun setupMoreInfoButton(button: MoreInfoAboutSafeOrderUIModel?) {
        binding.cartMoreInfo.apply {
            if (button == null) {
                isVisible = false
                // Leaves setupMoreInfoButton from inside the inlined apply block. The hidden
                // button keeps its earlier text and click action.
                return
            }
            isVisible = true
            text = button.text
            // The click action holds this model, so a click reports the model bound at that time.
            setOnClickAction {
                onMoreInfoClick?.onClick(button)
            }
        }
    }

    companion object
}
