/*
 * Shows a recommended-retail-price block as a wrapping horizontal flex row: a label, a
 * struck-through price, a discount badge and an optional info button. Construction reads the
 * infoVisible XML attribute and builds that default row. bindModel either keeps that row and fills
 * in the price and label visibility, or, when the model carries info text, replaces every child
 * with only the badge and the info text. The discount state is applied last on each bind, and a
 * discount of zero or less hides the whole view.
 */
package de.lanvivex.checkout.ui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.widget.ImageButton
import android.widget.TextView

import androidx.core.view.isVisible

import blockresources.Bools
import blockresources.Ids
import blockresources.Strings
import blockresources.Styleables

import checkoutmodels.DiscountBlockModel

import checkoutresources.Drawables
import checkoutresources.Styles

import clickextensions.onClick

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent

import de.lanvivex.ui.component.text.CompatTextView

import designresources.Colors
import designresources.Dimens

import sizeutils.DimenConverter

import viewextensions.color
import viewextensions.dec
import viewextensions.getBooleanFor
import viewextensions.setMargins
import viewextensions.string

class DiscountAndRRPBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FlexboxLayout(context, attrs) {

    /**
     * Picks which dimension resources the margins and padding below use.
     */
    private val isTablet = this.getBooleanFor(Bools.ATD_isTablet)

    private val discountMarginEnd = DimenConverter.dimen(Dimens.size_4, context)

    private val infoBtnMarginStart = DimenConverter.dimen(Dimens.size_5, context)

    /**
     * On phones the price gets no end margin, so the badge sits directly after it.
     */
    private val priceEndMargin = DimenConverter.dimen(if (isTablet) Dimens.size_8 else Dimens.size_0, context)

    private val infoBtnSize = DimenConverter.dimen(Dimens.size_24, context)

    private val discountMarginEndWithInfo = DimenConverter.dimen(if (isTablet) Dimens.size_8 else Dimens.size_4, context)

    private val drawablePadding = DimenConverter.dimen(
        if (isTablet) Dimens.size_2 else Dimens.size_1,
        context
    )

    /**
     * The setter keeps the button's visibility equal to this flag. setupRrpInfo reads it to decide
     * whether the info text stays clickable.
     */
    private var infoVisible = false
        set(value) {
            field = value
            infoBtn.isVisible = value
        }

    private val title = TextView(ContextThemeWrapper(context, Styles.Checkout_RRPTextStyle_RRPLabel)).apply {
        id = Ids.tvRRPTitle
        text = string(Strings.tv_rrp_label)

    }
    private val tvPrice = TextView(ContextThemeWrapper(context, Styles.Checkout_RRPTextStyle_RRPPrice)).apply {
        id = Ids.tvRRPPrice
        // Or-ing keeps the style's existing paint flags and only adds strike-through.
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    /**
     * Lazy, but setupInfoRow always adds it during construction, so it exists from the start.
     */
    private val tvDiscount by lazy {
        TextView(ContextThemeWrapper(context, Styles.Checkout_RRPTextStyle_RRPDiscount)).apply {
            id = Ids.tvRRPDiscount
        }
    }

    /**
     * Created only when rrpInfo, infoClick or setupRrpInfo first touches it.
     */
    private val tvRRPInfo by lazy {
        CompatTextView(ContextThemeWrapper(context, Styles.Checkout_RRPTextStyle_RRPInfo)).apply {
            id = Ids.tvRRPInfo
            isVisible = false
        }
    }

    private val infoBtn = ImageButton(
        ContextThemeWrapper(
            context,
            Styles.Checkout_ImageButton_RRPInfo
        )
    ).apply {
        id = Ids.ibRRPInfo
        layoutParams = FlexboxLayout.LayoutParams(infoBtnSize, infoBtnSize)
        isVisible = false
    }

    var rrpInfo: String? = null
        set(value) {
            field = value
            // The text becomes visible even for null, but only a non-null value rebuilds the row.
            tvRRPInfo.isVisible = true
            if (value != null) setupRrpInfo(value)
        }

    var discountPrice: Int = 0
        set(value) {
            // For example, 15 is stored and formatted with the sale pattern, and the whole block
            // is shown. For 0 or -5 the block is hidden and the previously stored value stays.
            if (value > 0) {
                field = value
                tvDiscount.text = dec(Strings.dec_sale_pattern, value)
                isVisible = true
            } else {
                isVisible = false
            }
        }

    var plusDiscount: Boolean = false
        set(value) {
            field = value
            if (value) {
                // Plus discounts get a plus-coloured badge background and text. Otherwise the tint
                // is cleared and the text is white.
                tvDiscount.backgroundTintList = ColorStateList.valueOf(color(Colors.bsk_plus_primary))
                tvDiscount.setTextColor(color(Colors.bsk_plus_secondary))
            } else {
                tvDiscount.backgroundTintList = null
                tvDiscount.setTextColor(color(Colors.bsk_system_white))
            }
        }

    var price: String? = null
        set(value) {
            field = value
            tvPrice.text = value
        }

    var rrpVisible: Boolean = true
        set(value) {
            field = value
            title.isVisible = value
        }

    var infoClick: () -> Unit = {}
        set(value) {
            field = value

            // The same callback goes on both views, so either row layout responds to taps.
            infoBtn onClick value
            tvRRPInfo onClick value
        }

    // Simple line breaking for the RRP info text
    private val breakStrategy: Int
        get() = 0

    init {
        // This runs after every property initializer above it, so the views and dimensions already
        // exist.
        initAttributes(context, attrs)
    }

    fun bindModel(model: DiscountBlockModel) {
        val newRRPInfo = model.rrpInfo
        // With info text, rrpVisible and price are skipped because setupRrpInfo removes the title
        // and price views anyway.
        if (newRRPInfo != null) {
            rrpInfo = newRRPInfo
        } else {
            rrpVisible = model.rrpVisible
            price = model.price
        }

        // This is applied after either branch, so a non-positive discount hides the view even when
        // info text was set.
        discountPrice = model.discountPrice
        plusDiscount  = model.plusDiscount
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            Styleables.DiscountAndRRPBlockView,
            0,
            0
        )
        // Defaults to infoVisible, which is still false at this point.
        val showInfo = ta.getBoolean(Styleables.DiscountAndRRPBlockView_infoVisible, infoVisible)

        setupLayout()
        addView(title)
        addView(tvPrice)

        setupInfoRow(showInfo)

        // Recycled only after the last attribute read.
        ta.recycle()
    }

    fun setupRrpInfo(info: String) {
        // Drops the title, the price and the info button. The badge is removed and then re-added,
        // so it comes first, before the info text.
        removeAllViews()

        addView(tvDiscount)
        addView(tvRRPInfo)

        tvRRPInfo.run {
            gravity = Gravity.START.or(Gravity.CENTER)
            breakStrategy = this@DiscountAndRRPBlockView.breakStrategy
            setColorEnd(color(Colors.main_color_primary))
            setDrawableEnd(Drawables.ic_bsk_info_gray_ripple)

            if (infoVisible) {
                drawablePadding = this@DiscountAndRRPBlockView.drawablePadding
            } else {
                isClickable = false
                isFocusable = false
                // Index 2 is the right-hand drawable. Alpha 0 hides the icon, but it still takes
                // up its space.
                compoundDrawables[2].alpha = 0
            }

            text = info
        }

        // A wider gap on tablets separates the badge from the info text.
        tvDiscount.setMargins(end = discountMarginEndWithInfo)
    }

    fun setupInfoRow(showInfo: Boolean) {
        if (showInfo) {
            addView(tvDiscount)
            addView(infoBtn)

            tvDiscount.setMargins(end = discountMarginEnd)

            infoBtn.setMargins(start = infoBtnMarginStart)

            // Going through the setter also makes infoBtn visible.
            infoVisible = true
        } else {
            addView(tvDiscount)
        }

        tvPrice.setMargins(end = priceEndMargin)
    }

    fun setupLayout() {
        // Wrapping lets the badge or info text move to the next line when the row is too narrow.
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        alignItems = AlignItems.CENTER
        justifyContent = JustifyContent.FLEX_START
    }
}
