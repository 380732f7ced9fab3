/*
 * A FlexboxLayout shows a recommended-retail-price block in one of two arrangements. The first is
 * a label, a struck-through price, a discount badge and an optional info button. The second, used
 * when there is info text, is the discount badge followed by a tappable info text with an end
 * drawable. Construction reads the infoVisible styleable attribute and adds the first arrangement.
 * bind() then switches between the arrangements based on the model's info text and applies the
 * discount and plus styling last. The private infoVisible flag is shared state: it decides whether
 * the info button is added and whether the info text reacts to clicks.
 */
package de.lanvivex.ui.component.rrp

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.Layout
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import de.lanvivex.ui.component.text.CompatTextView
import dimension.DimensionConverter
import extensions.getBoolean
import app.ui.extensions.getColor
import app.ui.extensions.getString
import extensions.getStringFormat
import extensions.setMarginValues
import app.extensions.setOnClickAction
import rrp.RrpInfo
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources8.BoolResIds
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.resources8.StyleIds
import app.resources8.ViewAndStringIds
import app.resources8.ViewStyleables

class DiscountAndRRPBlockViewV2 @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    FlexboxLayout(context, attributeSet) {

    /**
     * Each assignment attaches the same handler to both the info button and the info text, so
     * either one triggers it. Reading tvRrpInfo here creates that lazy view on the first
     * assignment.
     */
    var infoClick: () -> Unit = {}
        set(value) {
            field = value
            infoButton.setOnClickAction(value)
            tvRrpInfo.setOnClickAction(value)
        }

    private var infoVisible: Boolean = false
        set(value) {
            field = value
            infoButton.visibility = if (value) View.VISIBLE else View.GONE
        }

    var rrpVisible: Boolean = true
        set(value) {
            field = value
            rrpTitleView.visibility = if (value) View.VISIBLE else View.GONE
        }

    var price: String? = null
        set(value) {
            field = value
            priceView.text = value
        }

    /**
     * Any assignment makes the info text visible, but only a non-null value clears the children
     * and rebuilds them through showRrpInfo.
     */
    var rrpInfo: String? = null
        set(value) {
            field = value
            tvRrpInfo.visibility = View.VISIBLE
            value?.let {
                showRrpInfo(it)
            }
        }

    /**
     * Only a positive value is stored. For example, 15 formats dec_sale_pattern with 15 into the
     * badge and shows this whole view. Zero or a negative value hides the entire block, not just
     * the badge, and keeps the previous stored value.
     */
    var discountPrice: Int = 0
        set(value) {
            if (value > 0) {
                field = value
                tvDiscount.text = getStringFormat(ViewAndStringIds.dec_sale_pattern, value)
                visibility = View.VISIBLE
            } else visibility = View.GONE
        }

    var plusDiscount: Boolean = false
        set(value) {
            field = value
            // The plus style tints the badge background and uses plus text colours. Otherwise the
            // tint is cleared, so the background from the badge style shows, with white text.
            if (value) {
                tvDiscount.run {
                    backgroundTintList =
                        ColorStateList.valueOf(this@DiscountAndRRPBlockViewV2.getColor(ColorResources.new_plus_primary))
                    setTextColor(this@DiscountAndRRPBlockViewV2.getColor(ColorResources.new_plus_secondary))
                }
            } else {
                tvDiscount.run {
                    backgroundTintList = null
                    setTextColor(this@DiscountAndRRPBlockViewV2.getColor(ColorResources.new_system_white))
                }
            }
        }

    /**
     * These flags and pixel sizes are resolved once at construction. The tablet flag picks larger
     * values, for example a price end margin of size_8 on tablets and size_0 otherwise.
     */
    private val isTablet: Boolean = getBoolean(BoolResIds.ATD_isTablet)

    private val discountMargin: Int = DimensionConverter.toPx(DimenResources.size_4, context)
    private val infoIconMargin: Int = DimensionConverter.toPx(DimenResources.size_5, context)
    private val priceMarginEnd: Int =
        DimensionConverter.toPx(if (isTablet) DimenResources.size_8 else DimenResources.size_0, context)
    private val infoIconSize: Int = DimensionConverter.toPx(DimenResources.size_24, context)
    private val rrpInfoDiscountMarginEnd: Int =
        DimensionConverter.toPx(if (isTablet) DimenResources.size_8 else DimenResources.size_4, context)
    private val rrpInfoPadding: Int =
        DimensionConverter.toPx(if (isTablet) DimenResources.size_2 else DimenResources.size_1, context)

    private val rrpTitleView =
        TextView(ContextThemeWrapper(context, StyleIds.RRPTextStyle_RRPLabel_V2)).apply {
            id = IdResources.tvRRPTitle
            text = getString(ViewAndStringIds.tv_rrp_label)
        }

    private val priceView =
        TextView(ContextThemeWrapper(context, StyleIds.RRPTextStyle_RRPPrice_V2)).apply {
            id = IdResources.tvRRPPrice
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

    /**
     * The badge is first created when initAttributes adds it. The info text is first created when
     * infoClick is assigned or showRrpInfo runs.
     */
    private val tvDiscount: TextView by lazy { createDiscountView(context) }
    private val tvRrpInfo: CompatTextView by lazy { createRrpInfoView(context) }
    private val infoButton = ImageButton(ContextThemeWrapper(context, StyleIds.ImageButton_RRPInfo_V2)).apply {
        id = IdResources.ibRRPInfo
        layoutParams = FlexboxLayout.LayoutParams(infoIconSize, infoIconSize)
        visibility = View.GONE
    }
    private val breakStrategy
        get() = Layout.BREAK_STRATEGY_SIMPLE

    init {
        initAttributes(context, attributeSet)
    }

    private fun createDiscountView(context: Context): TextView {
        return TextView(ContextThemeWrapper(context, StyleIds.RRPTextStyle_RRPDiscount_V2)).apply {
            id = IdResources.tvRRPDiscount
        }
    }

    private fun createRrpInfoView(context: Context): CompatTextView {
        return CompatTextView(ContextThemeWrapper(context, StyleIds.RRPTextStyle_RRPInfo_V2)).apply {
            id = IdResources.tvRRPInfo
            visibility = View.GONE
        }
    }

    private fun initAttributes(context: Context, attributeSet: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attributeSet, ViewStyleables.DiscountAndRRPBlockView, 0, 0
        ).apply {
            // The current infoVisible value (false at this point) is the default when the
            // attribute is absent. The flex setup and child order follow: title, price, then the
            // views added by applyInfoVisibility.
            val isInfo = getBoolean(
                ViewStyleables.DiscountAndRRPBlockView_infoVisible,
                infoVisible
            )
            configureFlexLayout()
            addView(rrpTitleView)
            addView(priceView)
            applyInfoVisibility(isInfo)
        }.recycle()
    }

    private fun configureFlexLayout() {
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        alignItems = AlignItems.CENTER
        justifyContent = JustifyContent.FLEX_START
    }

    /**
     * The badge is always added after the title and price. With info, the info button follows it,
     * and setting infoVisible makes the button visible. The price end margin is applied in both
     * cases. Every child must be detached before this call, because addView rejects a view that
     * already has a parent.
     */
    private fun applyInfoVisibility(isInfo: Boolean) {
        if (isInfo) {
            addView(tvDiscount)
            addView(infoButton)
            tvDiscount.setMarginValues(marginEnd = discountMargin)
            infoButton.setMarginValues(marginStart = infoIconMargin)
            infoVisible = true
        } else {
            addView(tvDiscount)
        }
        priceView.setMarginValues(marginEnd = priceMarginEnd)
    }

    // Replaces the label and price row with the discount badge followed by the info text.
    private fun showRrpInfo(info: String) {
        // This removes the title, the price and the info button. Binding a model without info
        // text later adds them back.
        removeAllViews()
        addView(tvDiscount)
        addView(tvRrpInfo)
        tvRrpInfo.gravity = Gravity.CENTER_VERTICAL or Gravity.START
        tvRrpInfo.breakStrategy = breakStrategy
        tvRrpInfo.setColorEnd(getColor(ColorResources.new_main_primary_orange))
        tvRrpInfo.setDrawableEnd(DrawableResIds.ic_bsk_info_gray_ripple)
        // With info visible, padding separates the text from its drawable. Otherwise, the drawable
        // at index 2 of compoundDrawables is made fully transparent, so it keeps its space but
        // cannot be seen, and the text no longer takes clicks or focus.
        if (infoVisible) {
            tvRrpInfo.compoundDrawablePadding = rrpInfoPadding
        } else {
            tvRrpInfo.isClickable = false
            tvRrpInfo.isFocusable = false
            tvRrpInfo.compoundDrawables[2].alpha = 0
        }
        tvRrpInfo.text = info
        // In this arrangement, the badge gets a bottom margin as well as an end margin, which
        // differ between tablet and phone.
        tvDiscount.setMarginValues(marginEnd = rrpInfoDiscountMarginEnd, marginBottom = discountMargin)
    }

    /**
     * If the model has info text, the info arrangement is shown. If not, and the title was
     * detached by an earlier showRrpInfo, the label-and-price arrangement is rebuilt using the
     * stored infoVisible. The title visibility and price are then set. The discount and plus style
     * always come last, so a discount of 0 hides the block even when info text is present.
     */
    fun bind(model: RrpInfo) {
        model.rrpInfo?.let {
            rrpInfo = it
        } ?: run {
            if (rrpTitleView.parent == null) {
                removeAllViews()
                addView(rrpTitleView)
                addView(priceView)
                applyInfoVisibility(infoVisible)
            }
            rrpVisible = model.isRRP
            price = model.rrpPrice
        }
        discountPrice = model.rrpDiscount
        plusDiscount = model.isPlusDiscount
    }
}
