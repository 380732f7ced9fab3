/*
 * Binds model data into Android views: safe-order cart checkbox and prices, visibility of
 * annotated text, wheel icons chosen by a type code, and a styled bonus-price string. The wheel
 * icons come from a file-level map that getWheelIconRes fills the first time it finds the map
 * empty.
 */
@file:JvmName("ViewBindingsKt")

package ui.text

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.cart.resources.CartStringIds
import app.extensions.asDimensionProvider
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources6.FontResIds
import app.resources8.DrawableResIds
import app.ui.extensions.getFont
import app.ui.extensions.resolveColor
import app.ui.span.RoundedBackgroundSpan
import de.lanvivex.cart.ui.view.SaveOrderCartView
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import safeorder.SafeOrderBlock
import spannable.SpannableBuilder

/**
 * A null item leaves the view unchanged, and setChecked is called only when the current checkbox
 * state differs from applied.
 */
fun SaveOrderCartView.bindCartItem(item: SafeOrderBlock?) {
    item?.let {
        if (isCheckBoxChecked() != it.applied) {
            setChecked(it.applied)
        }

        // With an original price, the current price goes into the bonus slot and the original
        // price into the main slot. Otherwise the bonus slot is reset to an empty PriceUI and the
        // main slot shows the current price.
        if (it.originalPrice != null) {
            setPriceWithBonus(it.price)
            setPrice(it.originalPrice)
        } else {
            setPriceWithBonus(PriceUI())
            setPrice(it.price)
        }
    }
}

/**
 * Null hides the view with GONE so it takes no layout space, and non-null shows it with the
 * annotated text.
 */
fun TextView.bindAnnotatedText(annotatedStringUI: AnnotatedStringUI?) {
    if (annotatedStringUI != null) {
        visibility = View.VISIBLE
        text = annotatedStringUI.text
    } else {
        visibility = View.GONE
    }
}

fun setWheelIcon(imageView: ImageView, wheelType: String?) {
    // An empty code returns early. A null code reaches the lookup, but null is never a key, so no
    // icon is set and the image stays as it was.
    if (wheelType?.isEmpty() == true) return
    getWheelIconRes(wheelType)?.let { res ->
        imageView.setImageResource(res)
    }
}

/**
 * Returns the drawable id for a known code, or null for any code not in the table.
 */
private fun getWheelIconRes(type: String?): Int? {
    // The icon map is filled on first use
    if (wheelIcons.isEmpty()) {
        // The map is filled only while empty, so later calls skip straight to the lookup.
        wheelIcons.putAll(
                mapOf(
                        "gan" to DrawableResIds.ic_wheel_all_seasons,
                        "so" to DrawableResIds.ic_wheel_summer,
                        "wi" to DrawableResIds.ic_wheel_winter,
                        "A" to DrawableResIds.ic_wheel_a,
                        "B" to DrawableResIds.ic_wheel_b,
                        "C" to DrawableResIds.ic_wheel_c,
                        "D" to DrawableResIds.ic_wheel_d,
                        "E" to DrawableResIds.ic_wheel_e,
                        "F" to DrawableResIds.ic_wheel_f,
                        "G" to DrawableResIds.ic_wheel_g,
                        "H" to DrawableResIds.ic_wheel_h
                )
        )
    }

    return wheelIcons[type]
}

/**
 * lazy only defers creating the empty HashMap, and its entries are added by getWheelIconRes.
 */
private val wheelIcons by lazy {
    hashMapOf<String?, Int>()
}

fun TextView.bindBonusPrice(price: PriceUI?) {
    price?.let { priceUI ->
        val priceText = priceUI.formatted
        // The formatted price is inserted into the localized template, and each span below pairs a
        // style with a piece of this resulting text.
        val text = context.getString(CartStringIds.bonus_with_plus_subscription, priceText)

        // The plus title gets a bold font and a highlight colour, while the price gets a rounded
        // two-colour background and a bold font.
        val spannableText = SpannableBuilder().append(text)
                .span(getFont(context, FontResIds.roboto_bold), context.getString(CartStringIds.title_lanvivex_plus))
                .span(ForegroundColorSpan(context.resolveColor(ColorResources.new_grey_text_2_highlight)), context.getString(CartStringIds.title_lanvivex_plus))
                .span(RoundedBackgroundSpan(context.resolveColor(ColorResources.new_plus_primary), context.resolveColor(ColorResources.new_plus_secondary)).apply {
                    cornerRadius = context.asDimensionProvider().dp(DimenResources.size_15)
                    // The four padding entries alternate the size_6 and size_1 dimensions, each
                    // converted through dp.
                    paddings = listOf(
                            context.asDimensionProvider().dp(DimenResources.size_6),
                            context.asDimensionProvider().dp(DimenResources.size_1),
                            context.asDimensionProvider().dp(DimenResources.size_6),
                            context.asDimensionProvider().dp(DimenResources.size_1),
                    )
                }, priceText)
                .span(getFont(context, FontResIds.roboto_bold), priceText)
                .build()

        setText(spannableText)
    }
}
