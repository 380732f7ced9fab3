/*
 * Data-binding adapters that turn product summary values into TextView text, ImageView drawables
 * and visibility. Most adapters hide their view when the input is null or flagged hidden, but a
 * null price leaves the bonus view unchanged. Tyre icons resolve through resourceIdForWheel, which
 * fills the shared wheelIcons map on first use and then maps a season or grade code to a drawable
 * id.
 */
package app.ui.binding2

import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import app.extensions.asDimensionProvider
import app.resources10.DrawableIds
import app.resources10.StringIds
import app.resources10.ViewIds
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources6.FontResIds
import app.ui.extensions.ResourceUtils
import app.ui.extensions.getColor as getColorCompat
import app.ui.extensions.getFont
import app.ui.span.RoundedBackgroundSpan
import de.lanvivex.checkout.ui.iumodel.ISummaryProductItemUIModel
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2
import rrp.RrpInfo
import spannable.SpannableBuilder

object ProductBindings {

    /**
     * The table is shared by every caller of this object, and its key type is nullable so a null
     * grade can be looked up directly.
     */
    val wheelIcons by lazy {
        hashMapOf<String?, Int>()
    }

    // The icon table is filled on first lookup
    @get:DrawableRes
    val String?.resourceIdForWheel: Int?
        get() {
            // The map is filled only while it is empty, so later lookups reuse the same entries.
            if (wheelIcons.isEmpty()) {
                wheelIcons.putAll(
                    mapOf(
                        "gan" to DrawableIds.ic_bsk_wheel_all_seasons,
                        "so"  to DrawableIds.ic_bsk_wheel_summer,
                        "wi"  to DrawableIds.ic_bsk_wheel_winter,
                        "A"   to DrawableIds.ic_bsk_wheel_a,
                        "B"   to DrawableIds.ic_bsk_wheel_b,
                        "C"   to DrawableIds.ic_bsk_wheel_c,
                        "D"   to DrawableIds.ic_bsk_wheel_d,
                        "E"   to DrawableIds.ic_bsk_wheel_e,
                        "F"   to DrawableIds.ic_bsk_wheel_f,
                        "G"   to DrawableIds.ic_bsk_wheel_g,
                        "H"   to DrawableIds.ic_bsk_wheel_h,
                    )
                )
            }
            // Keys are case-sensitive, so "B" gives ic_bsk_wheel_b while "b", null or any unlisted
            // code gives null.
            return wheelIcons[this]
        }

    @BindingAdapter("bonusText")
    @JvmStatic
    fun TextView.setBonusText(priceUI: PriceUI?) {
        // When priceUI is null, neither text nor visibility is touched, so the view keeps whatever
        // it showed before.
        priceUI?.let {
            val formattedPrice = it.formatted
            val bonusText = context.getString(StringIds.bonus_with_plus_subscription, formattedPrice)
            // The bonus sentence is followed by spans for the plus title and for the formatted
            // price, with colors, font and dimensions all read from the context's resources.
            val text = SpannableBuilder()
                .append(bonusText)
                .append(getFont(context, FontResIds.roboto_bold), context.getString(StringIds.title_lanvivex_plus))
                .append(ForegroundColorSpan(context.getColorCompat(ColorResources.new_grey_text_1)), context.getString(StringIds.title_lanvivex_plus))
                .append(
                    RoundedBackgroundSpan(
                        backgroundColor = context.getColorCompat(ColorResources.new_plus_primary),
                        textColor = context.getColorCompat(ColorResources.new_grey_text_1)
                    ).apply {
                        // The dimension provider's value is used as the corner radius.
                        cornerRadius = context.asDimensionProvider().map(DimenResources.size_15)
                        paddings = listOf(
                            context.asDimensionProvider().map(DimenResources.size_6),
                            context.asDimensionProvider().map(DimenResources.size_1),
                            context.asDimensionProvider().map(DimenResources.size_6),
                            context.asDimensionProvider().map(DimenResources.size_1)
                        )
                    }, formattedPrice
                )
                .append(getFont(context, FontResIds.roboto_bold), formattedPrice)
                .build()
            // Written through this.text because inside let the name text refers to the local
            // spannable.
            this.text = text
        }
    }

    @BindingAdapter("annotatedText")
    @JvmStatic
    fun TextView.bindAnnotatedText(annotatedStringUI: AnnotatedStringUI?) {
        // A non-null value shows the view with its text. A null value only hides it and leaves the
        // old text in place.
        annotatedStringUI?.let {
            isVisible = true
            text = annotatedStringUI.text
        } ?: run {
            isVisible = false
        }
    }

    @BindingAdapter("spec")
    @JvmStatic
    fun TextView.bindNoiseLevel(model: ISummaryProductItemUIModel) {
        // For example, a noise level of 70 is formatted through the decibel string, while null
        // hides the view and leaves its text unchanged.
        val noiseLevel = model.noiseLevel
        isVisible = noiseLevel != null
        noiseLevel?.let {
            text = ResourceUtils.getString(this, StringIds.decibel, it)
        }
    }

    @BindingAdapter("articleNumberText", "hideMainNumber")
    @JvmStatic
    fun TextView.bindArticleNumber(productNumber: String, hideMainNumber: Boolean) {
        // The text is set even while hidden. Product number "0" or hideMainNumber true hides the
        // view, so "12345" with false shows it.
        isVisible = !hideMainNumber && productNumber != "0"
        text = context.getString(StringIds.article_number, productNumber)
    }

    @BindingAdapter("discount")
    @JvmStatic
    fun DiscountAndRRPBlockViewV2.bindDiscountBlock(rrpInfo: RrpInfo?) {
        // This branch does not change visibility here, so visibility depends on bind.
        if (rrpInfo != null) {
            bind(rrpInfo)
        } else {
            isVisible = false
        }
    }

    @BindingAdapter("tyreIcon")
    @JvmStatic
    fun ImageView.bindTyreIcons(model: ISummaryProductItemUIModel) {
        // Visibility follows isTyre alone, but the icon below is still resolved for non-tyre
        // items.
        isVisible = model.isTyre

        // Only these two view ids receive an icon. Any other ImageView gets visibility only.
        when (this.id) {
            ViewIds.ivCheckoutRolResist -> {
                setTyreIcon(this, model.rolResist)
            }

            ViewIds.ivCheckoutWetGrip -> {
                setTyreIcon(this, model.wetGrip)
            }
        }
    }

    @JvmStatic
    fun setTyreIcon(imageView: ImageView, grade: String?) {
        // An empty grade returns early. A null grade continues, but the lookup yields null, so the
        // image is left unchanged in both cases.
        if (grade != null && grade.isEmpty()) {
            return
        }
        // Unknown codes also give null here, so the previous drawable stays on the view.
        grade.resourceIdForWheel?.let {
            imageView.setImageResource(it)
        }
    }

}
