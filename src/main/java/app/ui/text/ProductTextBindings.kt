/*
 * Binds product text: a plus-subscription bonus badge, a two-line article title, and a stock
 * status line with icon and color. The bonus label combines bold text, a highlight-colored title
 * and the bonus value inside a rounded background span. For non-tyre articles the title shows
 * brand and generic article on a smaller grey first line and the rest of the title below it. Stock
 * status picks one of three icon, color and text combinations from the in-stock flag and premium
 * delivery text.
 */
package app.ui.text

import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.extensions.asDimensionProvider
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources6.FontResIds
import app.resources8.DrawableResIds
import app.resources8.ViewAndStringIds
import app.ui.extensions.ResourceUtils
import app.ui.extensions.getColor
import app.ui.extensions.getFont
import app.ui.extensions.toSpanned
import app.ui.span.RoundedBackgroundSpan
import article.Article
import de.lanvivex.ui.component.text.CompatTextView
import java.util.regex.Pattern
import dimension.DimensionConverter
import spannable.SpannableBuilder
import we1.ProductInfo

fun TextView.bindPlusBonusText(bonus: String?, bonusSuffix: String?) {
    // The view is hidden when either argument is null, and the text is built only when visible.
    visibility = if (bonus == null || bonusSuffix == null) View.GONE else View.VISIBLE
    if (visibility == View.VISIBLE) {
        bonus?.let {
            val spannable = SpannableBuilder()
                .appendText(ResourceUtils.getString(this, ViewAndStringIds.bonus_with_plus_subscription, bonus))
                .span(getFont(this, FontResIds.roboto_bold))
                .appendWithSpan(
                    ForegroundColorSpan(getColor(this, ColorResources.new_grey_text_2_highlight)),
                    ResourceUtils.getString(this, ViewAndStringIds.title_lanvivex_plus)
                )
                .popSpan()

            // The rounded background span gets two colors, a corner radius and four padding values
            // in list order, and the bonus value is appended in bold after it.
            text = spannable
                .span(RoundedBackgroundSpan(
                    getColor(this, ColorResources.new_plus_primary),
                    getColor(this, ColorResources.new_grey_text_2_highlight)
                ).apply {
                    cornerRadius = context.asDimensionProvider().map(DimenResources.size_15)
                    paddings = (
                        listOf(
                            context.asDimensionProvider().map(DimenResources.size_6),
                            context.asDimensionProvider().map(DimenResources.size_1),
                            context.asDimensionProvider().map(DimenResources.size_6),
                            context.asDimensionProvider().map(DimenResources.size_1)
                        )
                    )
                })
                .appendWithSpan(
                    getFont(this, FontResIds.roboto_bold),
                    bonus
                )
                .build()
        }
    }
}

fun AppCompatTextView.bindTyreTitle(article: Article?) {
    // A null article returns early and leaves the previous text in place; tyres show their title
    // unchanged.
    if (article == null) return
    val title = if (article.isTyre) {
        article.title
    } else {
        val infoTitle = article.brand + " " + article.genericArticle
        // Pattern.quote makes brand text match literally, so characters such as "+" are not
        // treated as regex syntax; its output is never empty, so the following check depends only
        // on the title length.
        val escapedInfoTitle = Pattern.quote(infoTitle)
        var articleTitle = ""
        // The brand and generic article are shown on the first line, so drop them from the title
        if (!escapedInfoTitle.isNullOrEmpty() && article.title.length > 0) {
            // Every occurrence of brand plus generic article is removed from the title.
            articleTitle = article.title.replace(escapedInfoTitle.toRegex(), "")
        }

        // AbsoluteSizeSpan gets false because dimenToPx already returns pixels rather than dip.
        var result = SpannableBuilder()
            .span(
                AbsoluteSizeSpan(
                    DimensionConverter.dimenToPx(
                        DimenResources.textSizeSmall,
                        context
                    ), false
                )
            )
            .span(ForegroundColorSpan(getColor(this, ColorResources.new_grey_text_3_controls)))
            .appendSpanned(infoTitle.toSpanned())
            .popSpan()

        // The second line is added only when text remains after the removal, with a trailing space
        // appended.
        if (articleTitle.isNotEmpty()) {
            result = result.appendText("\n")
                .appendSpanned("$articleTitle ".toSpanned())
        }
        result.build()
    }
    this.text = title
}


fun CompatTextView.bindStockStatus(model: ProductInfo) {
    if (model.inStock) {
        if (model.premiumDelivery != null) {
            setDrawableStart(DrawableResIds.ic_dispatch_delivery_v2)
            // Only this branch sets the 8dp drawable padding, and the other branches do not reset
            // it.
            compoundDrawablePadding = DimensionConverter.dpToPx(8, context).toInt()
            setTextColor(getColor(this, ColorResources.new_grey_text_2_highlight))
            text = model.premiumDelivery
        } else {
            setDrawableStart(DrawableResIds.ic_in_stock_v2)
            setTextColor(getColor(this, ColorResources.new_additional_available))
            setText(ViewAndStringIds.product_in_stock)
        }
    } else {
        setDrawableStart(DrawableResIds.ic_out_of_stock)
        setTextColor(getColor(this, ColorResources.new_system_red))
        setText(ViewAndStringIds.product_out_stock)
    }
}
