package de.lanvivex.ui.component.rrp

import android.content.Context
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import dimension.DimensionConverter
import extensions.getBoolean
import app.ui.extensions.getColor
import extensions.getDimension
import app.ui.extensions.getFont
import app.ui.extensions.getString
import extensions.getStringFormat
import rrp.RrpInfo
import spannable.SpannableBuilder
import app.text.spans.RoundedBackgroundSpan
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources6.FontResIds
import app.resources8.BoolResIds
import app.resources8.ViewAndStringIds

/**
 * Draws the RRP label, the price and the discount badge as one spanned text instead of separate
 * views.
 */
class DiscountAndRRPTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : AppCompatTextView(context, attributeSet) {

    private val isTablet = getBoolean(BoolResIds.ATD_isTablet)
    private val rrpLabel: String = getString(ViewAndStringIds.tv_rrp_label)

    /**
     * This must run before the spans are built, because appendDiscount reads these colours.
     */
    private fun setDiscountColor(isPlusDiscount: Boolean) {
        if (isPlusDiscount) {
            discountTextColor = getColor(ColorResources.new_plus_secondary)
            discountBackgroundColor = getColor(ColorResources.new_plus_primary)
        } else {
            discountTextColor = getColor(ColorResources.new_system_white)
            discountBackgroundColor = getColor(ColorResources.new_system_red)
        }
    }

    fun bind(model: RrpInfo) {
        setDiscountColor(model.isPlusDiscount)
        SpannableBuilder().apply {
            // Info text replaces the RRP label and the struck-through price.
            model.rrpInfo?.let {
                // With info text, the badge comes first. Otherwise it follows the label and the
                // price.
                appendDiscount(model.rrpDiscount)
                appendInfo(info = it)
            } ?: run {
                appendRrpLabel(model.isRRP)
                appendPrice(model.rrpPrice)
                appendDiscount(model.rrpDiscount)
            }
        }.let { builder ->
            text = builder.build()
        }
    }

    /**
     * These defaults match the colours for a non-plus discount.
     */
    private var discountBackgroundColor: Int = getColor(ColorResources.new_system_red)
    private var discountTextColor: Int = getColor(ColorResources.new_system_white)

    private fun SpannableBuilder.appendDiscount(discount: Int) {
        // A discount of zero or less hides the whole view, including the label and the price, not
        // just the badge.
        if (discount > 0) {
            val discountText =
                getStringFormat(ViewAndStringIds.dec_sale_pattern, discount)
            val textSize = if (isTablet)
                DimensionConverter.toPx(DimenResources.text_size_18, context).toFloat()
            else
                DimensionConverter.toPx(DimenResources.text_size_12, context).toFloat()

            val cornerRadius = if (isTablet)
                DimensionConverter.toPx(DimenResources.size_12, context).toFloat()
            else
                DimensionConverter.toPx(DimenResources.size_6, context).toFloat()

            val roundedBackgroundSpan = RoundedBackgroundSpan(
                backgroundColor = discountBackgroundColor,
                textColor = discountTextColor,
                cornerRadius = cornerRadius,
                textSizeOverride = textSize
            ).apply {
                // The badge uses four padding values, which are larger on tablets.
                paddings =
                    if (isTablet) listOf(
                        getDimension(DimenResources.size_6),
                        getDimension(DimenResources.size_0),
                        getDimension(DimenResources.size_6),
                        getDimension(DimenResources.size_0)
                    ) else listOf(
                        getDimension(DimenResources.size_4),
                        getDimension(DimenResources.size_1),
                        getDimension(DimenResources.size_4),
                        getDimension(DimenResources.size_1)
                    )
            }

            visibility = VISIBLE
            pushSpan(roundedBackgroundSpan)
            pushSpan(getFont(FontResIds.roboto_bold))
            append(discountText)
            pop()
        } else
            visibility = GONE
    }

    private fun SpannableBuilder.appendInfo(info: String) {
        // The space keeps the info text apart from the badge.
        append(" ")
        append(info)
    }

    private fun SpannableBuilder.appendPrice(price: String?) {
        append(price)
        appendSpan(StrikethroughSpan(), price)
        append(" ")
    }

    private fun SpannableBuilder.appendRrpLabel(isRrpVisible: Boolean) {
        // When the price is not an RRP, the label and its trailing space are both left out.
        if (isRrpVisible) {
            append(rrpLabel)
            appendSpan(UnderlineSpan(), rrpLabel)
            append(" ")
        }
    }
}
