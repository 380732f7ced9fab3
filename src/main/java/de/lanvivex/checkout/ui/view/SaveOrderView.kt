/*
 * Checkout block for safe ordering: a checkbox with a price, an optional list of bullet-point info
 * items, an optional more-info button, and a price row that can switch to a subscription-price
 * presentation. Setting info calls updateInfo through InfoObserver, which toggles the fallback
 * security label and rebuilds the bullets and button when the value changes. initViews inflates
 * the binding and points the inherited checkBox and tvPrice at its views; binding is lateinit, so
 * info and setPriceWithBonus need initViews to have run first. Clicks on more-info go to
 * onMoreInfoClick with the data that was shown.
 */
package de.lanvivex.checkout.ui.view

import android.animation.LayoutTransition
import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import bullet.BulletProps
import app.binding3.SaveOrderSummaryBinding
import app.resources10.DrawableIds
import app.resources10.StringIds
import de.lanvivex.checkout.data.MoreInfoAboutSafeOrderUI
import de.lanvivex.checkout.data.SafeOrderInfoUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.ui.component.text.BulletTextView
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources6.FontResIds
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import spannable.SpannableBuilder
import app.ui.ViewHelper
import android.graphics.Typeface
import android.text.style.TypefaceSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.extensions.setOnClickAction
import app.ui.extensions.color

open class SaveOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AllDataCheckableBlock(context, attrs) {

    /**
     * The null start value is stored without calling afterChange, so construction does not touch
     * binding; every later assignment, even of an equal value, calls updateInfo.
     */
    var info: SafeOrderInfoUI? by InfoObserver(null, this)

    /**
     * Read at click time rather than when the button is set up, so replacing the listener takes
     * effect without resetting info.
     */
    var onMoreInfoClick: OnMoreInfoClickListener? = null

    companion object {}

    private lateinit var binding: SaveOrderSummaryBinding

    class InfoObserver(
        initialValue: SafeOrderInfoUI?,
        private val view: SaveOrderView
    ) : ObservableProperty<SafeOrderInfoUI?>(initialValue) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: SafeOrderInfoUI?,
            newValue: SafeOrderInfoUI?
        ) {
            view.updateInfo(oldValue, newValue)
        }
    }

    /**
     * Receives the MoreInfoAboutSafeOrderUI that was bound when the button was last set up.
     */
    interface OnMoreInfoClickListener {
        fun onClick(moreInfo: MoreInfoAboutSafeOrderUI)
    }

    // The security label and divider are only shown without safe-order info;
    // items and the more-info button are rebuilt whenever the info changes.
    fun updateInfo(oldInfo: SafeOrderInfoUI?, newInfo: SafeOrderInfoUI?) {
        with(binding) {
            if (newInfo != null) {
                textSecurity.isVisible = false
                oldDivider.isVisible = false
            } else {
                oldDivider.isVisible = true
                textSecurity.text = context.getString(
                    StringIds.safe_order_label_xdays, "200"
                )
                textSecurity.isVisible = true
            }
        }

        // Label and divider visibility is refreshed on every call, but the list and button are
        // rebuilt only on a real change; info already holds newInfo here because afterChange runs
        // after the store, so null info leaves no bullets and a hidden button.
        if (oldInfo != newInfo) {
            setInfoItems(info?.items ?: emptyList())
            setupMoreInfoButton(info?.moreInfoAboutSafeOrder)
        }
    }

    private fun setupMoreInfoButton(button: MoreInfoAboutSafeOrderUI?) {
        with(binding.moreInfo) {
            if (button == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE

                text = button.text

                // The closure captures this button's data; a later non-null info replaces the
                // action.
                setOnClickAction { onMoreInfoClick?.onClick(button) }
            }

        }
    }

    private fun setInfoItems(items: List<String>) {
        // Old bullets are removed first so repeated updates don't stack items.
        binding.infoItems.removeAllViews()

        createInfoBullets(items)
            .forEach { binding.infoItems.addView(it) }
    }

    /**
     * Only the final item is flagged, e.g. three items give flags false, false, true.
     */
    private fun createInfoBullets(items: List<String>) =
        items.mapIndexed { index, item ->
            createBulletView(item, index == items.size - 1)
        }

    private fun createBulletView(item: String, last: Boolean) = BulletTextView(context).apply {
        text = item
        setTextColor(color(ColorResources.new_grey_text_3_controls))
        textSize = 12f

        // End padding is size_6 on every bullet; bottom padding is size_4 between items and 0 on
        // the last one, so the list has no trailing gap.
        setPaddingRelative(
            0, 0,
            resources.getDimension(DimenResources.size_6).toInt(),
            if (last) {
                0
            } else {
                resources.getDimension(DimenResources.size_4).toInt()
            }
        )

        compoundDrawablePadding = resources.getDimension(DimenResources.size_6).toInt()
        // A missing check drawable fails fast with IllegalStateException instead of building a
        // bullet without an icon.
        setupBulletProps(
            BulletProps(
                ContextCompat.getDrawable(context, DrawableIds.ic_bsk_check_orange_12dp)
                    ?: throw IllegalStateException("Drawable R.drawable.ic_check_orange_12dp is null"),
                resources.getDimensionPixelSize(DimenResources.size_4)
            )
        )
        // Margin params make each bullet take the container's full width and its content height.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun setPriceWithBonus(price: PriceUI) {
        // A positive current price selects the subscription layout: price.formatted goes into the
        // bonus row and the regular price is struck through in grey regular type; zero or a
        // negative price restores bold unstruck dark text and hides both subscription rows.
        if (price.current.price > 0.0) {
            binding.priceBonusSubs.setText(price.formatted)
            // tvPrice is nullable in the parent, so the price styling is skipped while it is
            // unset.
            tvPrice?.let {
                ViewHelper.setStrikeThrough(it)
                it.setTextColor(color(ColorResources.new_grey_text_3_controls))
                it.typeface = ResourcesCompat.getFont(context, FontResIds.roboto_regular)
            }
            // The label joins the subscription price text and the subscription title, using a bold
            // typeface span that falls back to DEFAULT_BOLD when the font can't be loaded, and a
            // colour span on the title.
            binding.saveOrderPlusSubs.setText(
                SpannableBuilder()
                    .append(context.getString(StringIds.price_with_plus_subscription))
                    .span(TypefaceSpan(ResourcesCompat.getFont(context, FontResIds.roboto_bold) ?: Typeface.DEFAULT_BOLD))
                    .appendWithSpan(
                        ForegroundColorSpan(color(ColorResources.new_grey_text_1)),
                        context.getString(StringIds.title_lanvivex_plus)
                    )
                    .build()
            )
            binding.priceBonusSubs.isVisible = true
            binding.saveOrderPlusSubs.isVisible = true
        } else {
            tvPrice?.let {
                ViewHelper.clearStrikeThrough(it)
                it.setTextColor(color(ColorResources.new_grey_text_1))
                it.typeface = ResourcesCompat.getFont(context, FontResIds.roboto_bold)
            }
            binding.priceBonusSubs.isVisible = false
            binding.saveOrderPlusSubs.isVisible = false
        }
    }

    override fun initViews() {
        binding = SaveOrderSummaryBinding.inflate(LayoutInflater.from(context), this, true)
        // Assigning these inherited properties is how the parent's checkable and price logic reach
        // views in this layout.
        checkBox = binding.secureOrderingCheck
        tvPrice = binding.priceSecurity
        val transition = LayoutTransition()
        // Animates changes inside the container only; turning off parent hierarchy animation keeps
        // ancestors from animating when bullets or rows appear or disappear.
        transition.setAnimateParentHierarchy(false)
        binding.container.layoutTransition = transition
    }
}
