/*
 * Binds product data onto Android views through stateless static helpers, each taking a view plus
 * a possibly null product model and setting its text, spans, icons, child views and visibility.
 * Several public binders hand their work to shared helpers for prices, article numbers, delivery
 * dates and the title header. The only shared state is the tyre icon map, which is filled on its
 * first lookup. On null input some binders return and leave the view unchanged, while others hide
 * it, so callers must know which kind they use.
 */
package app.product.list

import android.os.Bundle
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.entity.currency.CurrencyEntity
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.model.HazardUI
import de.lanvivex.domain.product.data.model.OilVolumeRecommendationUi
import de.lanvivex.product.data.models.HazardUIModel
import de.lanvivex.product.ui.view.video.ProductVideoTutorialsView
import de.lanvivex.product.ui.view.HazardView
import de.lanvivex.ui.component.text.CompatTextView

import app.navigation3.findNavigator
import app.image4.ImageSize
import app.image4.loadImage
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources6.FontResIds
import app.resources7.DrawableIds
import app.resources7.ResourceIds
import app.resources8.DrawableResIds
import dimension.DimensionConverter
import spannable.SpannableBuilder
import app.ui.extensions.ResourceUtils
import app.ui.extensions.getColor
import app.ui.extensions.getFont
import app.ui.extensions.setHtmlText
import app.ui.extensions.setStrikeThrough
import app.ui.extensions.toSpanned
import app.ui.extensions2.toVisibility
import app.ui.text.setAnnotatedText
import app.ui.text.setLinkText
import app.ui.text.setHazardData
import app.input.LinkClickListener
import datetime.DateFormatter
import video.preview.PreviewItem

import java.util.Locale
import java.util.regex.Pattern

object ProductViewBinder {

    /**
     * Padding in dp between the premium delivery icon and its text, converted to pixels at use.
     */
    private const val SPACING = 8

    @JvmStatic
    fun bindTyreIcon(imageView: ImageView, key: String?) {
        // Only an empty key returns early. A null key still reaches the lookup, which finds no
        // entry, so the image stays unchanged.
        if (key?.isEmpty() == true) return
        getTyreIconResId(key)?.let {
            imageView.setImageResource(it)
        }
    }

    @JvmStatic
    fun bindEstimatedDelivery(view: TextView, date: String?) {
        var shouldHide = true
        if (date != null) {
            setEstimatedDelivery(view, date)
            shouldHide = false
        }
        // A null date hides the view. Any other date is formatted and shown.
        view.setVisibility(if (shouldHide) View.GONE else View.VISIBLE)
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.setVisibility(if (visible) View.VISIBLE else View.GONE)
    }

    @JvmStatic
    fun bindHtmlText(view: TextView, html: String?) {
        // Visibility follows emptiness, but the HTML is applied either way, so an empty value
        // still clears the text.
        view.setVisibility((!TextUtils.isEmpty(html)).toVisibility())
        view.setHtmlText(html)
    }

    @JvmStatic
    fun bindPriceIfPositive(view: TextView, price: Double, prefix: String?) {
        var prefix = prefix
        if (prefix == null) {
            prefix = ""
        }
        // Zero or negative prices leave the view's existing text untouched rather than clearing
        // it.
        if (price > 0) {
            setPriceText(view, prefix, price, false)
        }
    }

    @JvmStatic
    fun setReviewsCount(tv: TextView, count: Int?) {
        val context = tv.context
        // For example, a count of 12 shows "12 " plus the reviews label in greyish brown. A null
        // or zero count turns the view into a submit-review prompt in the primary color.
        // Locale.ENGLISH keeps the digits Western.
        if (count != null && count > 0) {
            tv.text = java.lang.String.format(Locale.ENGLISH, "%d %s", count, context.getString(ResourceIds.reviews))
            tv.setTextColor(context.getColorStateList(ColorResources.greyish_brown))
        } else {
            tv.text = context.getString(ResourceIds.submit_review)
            tv.setTextColor(context.getColorStateList(ColorResources.main_color_primary))
        }
    }

    @JvmStatic
    fun setReviewsCountOrZero(tv: TextView, count: Int?) {
        val context = tv.context

        // Unlike setReviewsCount, a null or zero count still shows "0" plus the reviews label,
        // never the submit prompt.
        tv.text = java.lang.String.format(Locale.ENGLISH, "%d %s", count ?: 0, context.getString(ResourceIds.reviews))
        tv.setTextColor(context.getColorStateList(ColorResources.greyish_brown))
    }

    @JvmStatic
    fun bindArticleNumber(view: TextView, ui: ProductUI?) {
        ui ?: return
        setArticleNumberText(view, ui.isTyre, ui.number)
    }

    @JvmStatic
    fun bindOilVolumeRecommendation(view: CompatTextView, ui: OilVolumeRecommendationUi?) {
        ui ?: return
        view.setAnnotatedText(ui.text, false)

        // The icon is requested at 24dp square in pixels and is attached as the start drawable
        // only when the async load calls back.
        DimensionConverter.dpToPixels(24, view.context).let { size ->
            view.loadImage(ui.imageUrl, ImageSize(size, size)) { drawable ->
                view.setDrawableStart(drawable)
            }
        }
    }

    @JvmStatic
    fun setHazardData(view: HazardView, ui: HazardUI?) {
        // A null model is passed on as null. Otherwise four fields are copied into the view's own
        // model type.
        view.setHazardData(
            ui?.let { HazardUIModel(it.description, it.images, it.pdfUrls, it.title) }
        )
    }

    @JvmStatic
    fun bindImportantInfo(importantInfo: TextView, ui: ProductUI?, showPossibleQty: Boolean) {
        val context = importantInfo.context
        // The view is hidden first, so a null model, or one with neither flag nor quantity, ends
        // hidden.
        importantInfo.visibility = View.GONE
        if (ui == null) return
        // The important notice takes priority over the possible-quantity text. Only the
        // "<important>!" prefix gets the bold font within the full sentence.
        if (ui.importantInfo || ui.isCompressorWarning) {
            val bold = context.getString(ResourceIds.important) + "!"
            val full = bold + " " + context.getString(ResourceIds.important_text)
            val spannable: SpannableBuilder = SpannableBuilder()
                    .appendText(full)
                    .span(importantInfo.getFont(FontResIds.roboto_bold), bold)
            importantInfo.text = spannable.build()
            importantInfo.visibility = View.VISIBLE
        } else if (showPossibleQty && !ui.possibleQty.isNullOrEmpty()) {
            importantInfo.text = ui.possibleQty
            importantInfo.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun bindOneLiterPrice(textView: TextView, ui: ProductUI?) {
        ui ?: return
        // A missing cost anywhere in the chain counts as 0.0, which hides the view. A positive
        // price shows, for example, "(<formatted>: <per-liter label>)".
        val price = ui.oneLiterCost?.current?.price ?: 0.0

        if (price > 0.0) {
            textView.visibility = View.VISIBLE
            val priceString = ResourceUtils.getString(textView, ResourceIds.price_one_liter)
            textView.text = "(${ui.oneLiterCost?.formatted}: $priceString)"
        } else {
            textView.visibility = View.GONE
        }
    }

    @JvmStatic
    fun bindPdfLinks(lvLiquidePDF: LinearLayout, ui: ProductUI?) {
        // Old links are removed first, so rebinding does not stack duplicates.
        lvLiquidePDF.removeAllViews()
        val context = lvLiquidePDF.context
        if (ui != null && !ui.pdfUrls.isNullOrEmpty()) {
            lvLiquidePDF.visibility = View.VISIBLE
            ui.pdfUrls?.forEach { pdf ->
                if (context == null) return@forEach

                // Each PDF gets its own link view, and its click opens the PDF viewer fragment by
                // class name with the URL under "pdfUrl".
                val textView = TextView(context)
                val clickListener = object : LinkClickListener {
                    override fun onLinkClick(view: View?) {
                        val bundle = Bundle()
                        bundle.putString("pdfUrl", pdf.value)
                        context.findNavigator().navigate(
                            "de.lanvivex.pdf.fragment.viewer.PdfViewerFragment",
                            bundle
                        )
                    }
                }
                textView.setLinkText(pdf.title, pdf.title, true) {
                    clickListener.onClick(textView)
                }
                lvLiquidePDF.addView(textView)
            }
        } else {
            lvLiquidePDF.visibility = View.GONE
        }
    }

    @JvmStatic
    fun bindProductTitle(view: TextView, ui: ProductUI?, plain: Boolean) {
        if (ui == null) return
        val article = ui.genericArticle
        val tyre = ui.isTyre
        val title = ui.title
        val brand = ui.brand
        // A null brand becomes an empty string before the header is built.
        bindProductHeader(view, plain, article, tyre, title, brand ?: "")
    }

    @JvmStatic
    fun bindWarranty(layout: LinearLayout, ui: ProductUI?) {
        val context = layout.context
        // Children are cleared on every bind, so the branches below rebuild the layout from
        // nothing.
        layout.removeAllViews()
        if (ui != null) {
            layout.visibility = View.VISIBLE
            // Tyres, an empty warranty, or a quality warranty show at most the quality badge. A
            // tyre without quality warranty leaves the layout visible but empty.
            if (ui.isTyre || TextUtils.isEmpty(ui.warranty) || ui.qualityWarranty) {
                if (ui.qualityWarranty) {
                    val warrantyTextView = CompatTextView(context)

                    warrantyTextView.compoundDrawablePadding = context.resources.getDimensionPixelOffset(DimenResources.size_8)
                    warrantyTextView.setDrawableStart(DrawableIds.ic_quality_guarantee)
                    warrantyTextView.setText(ResourceIds.quality_warranty)
                    layout.addView(warrantyTextView)
                }
            } else {
                // Otherwise two views are added: the warranty value on a badge background, then
                // the years label padded 8 on the start side.
                val warrantyTextView = TextView(context)
                warrantyTextView.setBackgroundResource(DrawableIds.bg_warranty)
                warrantyTextView.gravity = Gravity.CENTER
                warrantyTextView.text = ui.warranty
                layout.addView(warrantyTextView)

                val textView = TextView(context)
                textView.setText(ResourceIds.years_waranty)
                textView.setPadding(context.resources.getDimensionPixelOffset(DimenResources.size_8), 0, 0, 0)

                layout.addView(textView)
            }
        } else {
            layout.visibility = View.GONE
        }
    }

    // Keys are tyre season codes and label classes; the map is filled on first lookup.
    fun getTyreIconResId(id: String?): Int? {
        // The check for an empty map triggers the fill only on the first call, after which lookups
        // read the same map. Unknown or null ids return null.
        if (tyreIcons.isEmpty()) {
            tyreIcons.putAll(
                mapOf(
                    "gan" to DrawableIds.ic_tyre_all_seasons,
                    "so" to DrawableIds.ic_tyre_summer,
                    "wi" to DrawableIds.ic_tyre_winter,

                    "A" to DrawableIds.ic_tyre_a,
                    "B" to DrawableIds.ic_tyre_b,
                    "C" to DrawableIds.ic_tyre_c,
                    "D" to DrawableIds.ic_tyre_d,
                    "E" to DrawableIds.ic_tyre_e,
                    "F" to DrawableIds.ic_tyre_f,
                    "G" to DrawableIds.ic_tyre_g,

                    "H" to DrawableIds.ic_tyre_h
                )
            )
        }

        return tyreIcons[id]
    }

    @JvmStatic
    fun bindStockStatus(view: CompatTextView, ui: ProductUI?) {
        // A null model leaves the view unchanged. In stock with a premium delivery text shows that
        // text. In stock without it shows the green in-stock label, and out of stock shows the red
        // label.
        if (ui != null) {
            if (ui.inStock) {
                if (ui.premiumDelivery != null) {
                    view.setDrawableStart(DrawableIds.ic_dispatch_delivery)
                    // Padding is set only in this branch, and the other branches leave whatever
                    // padding the view already had.
                    view.compoundDrawablePadding = DimensionConverter.dpToPixels(SPACING, view.context)
                    view.setTextColor(view.getColor(ColorResources.greyish_brown))
                    view.text = ui.premiumDelivery
                } else {
                    view.setDrawableStart(DrawableResIds.ic_in_stock)
                    view.setTextColor(view.getColor(ColorResources.green))
                    view.setText(ResourceIds.product_in_stock)
                }
            } else {
                view.setDrawableStart(DrawableResIds.ic_out_of_stock)
                view.setTextColor(view.getColor(ColorResources.chili_red))
                view.setText(ResourceIds.product_out_stock)
            }
        }
    }

    /**
     * Created empty on first access and filled by getTyreIconResId.
     */
    val tyreIcons: HashMap<String, Int> by lazy { HashMap() }

    fun setEstimatedDelivery(view: TextView, date: String) {
        // The ISO date is reformatted to day/month/year before it is inserted into the localized
        // sentence.
        val delivery: String = DateFormatter
                .reformatIsoDate(date, "dd/MM/yyyy")
        val estimatedDelivery = view.context.getString(ResourceIds.estimated_delivery, delivery)
        // The date string is given to both spans so the medium font and greyish-brown color style
        // the date, not the whole sentence.
        view.text = SpannableBuilder()
                .appendText(estimatedDelivery)
                .span(getFont(view.context, FontResIds.roboto_medium), delivery)
                .span(ForegroundColorSpan(view.getColor(ColorResources.greyish_brown)), delivery)
                .build()
    }

    fun bindProductHeader(view: TextView, plain: Boolean, article: String, isTyre: Boolean, title: String, brand: String, large: Boolean = false) {
        // Size in dip for the brand and article line, 14 when large and 12 otherwise.
        val titleSize = if (large) 14 else 12

        // Tyres, by flag or by the "Tyres" article, show the raw title with no styling.
        if (article == "Tyres" || isTyre) {
            view.text = title
        } else if (plain) {
            val text = brand + " " + article
            view.text = text.toSpanned()
        } else {
            val article = brand + " " + article
            // The quoted pattern makes the brand and article match literally, so characters such
            // as "+" or "." in them are not treated as regex syntax.
            val commonRegex = Pattern.quote(article)
            var title = title

            // Strip the brand and article prefix from the title, keeping only the remainder.
            if (!TextUtils.isEmpty(commonRegex) && !TextUtils.isEmpty(title)) {
                // Every literal occurrence is removed. For example, brand "Castrol", article
                // "Motor oil" and title "Castrol Motor oil 5W-30" leave " 5W-30".
                title = title.replace(commonRegex.toRegex(), "")
            } else {
                title = ""
            }

            // The size and color spans cover only the brand and article text up to popSpan, so the
            // remainder that follows keeps the view's default style.
            val builder = SpannableBuilder()
                    .span(AbsoluteSizeSpan(titleSize, true))
                    .span(ForegroundColorSpan(view.getColor(ColorResources.dark_grey)))
                    .append(article.toSpanned())
                    .popSpan()
            // The remainder goes on a second line only when something is left after stripping.
            if (title.length > 0) {
                builder
                        .appendText("\n")
                        .append((title + " ").toSpanned())
            }

            view.text = builder.build()
        }
    }

    fun setPriceText(view: TextView, prefix: String, price: Double, strikeThrough: Boolean) {
        // A prefix "From" with price 9.99 gives "From: " plus the price in the current currency.
        // An empty prefix gives the price alone.
        view.text = (if (prefix.isNotEmpty()) "$prefix: " else prefix) +
                Price.toString(price, CurrencyEntity.current)
        if (strikeThrough) {
            view.setStrikeThrough()
        }
    }

    fun setArticleNumberText(view: TextView, isTyre: Boolean, number: String?) {
        // Tyres, a missing number and "0" hide the view. Otherwise it shows, for example,
        // "<article no> 12345".
        view.setVisibility(if (isTyre || number == null || number == "0") View.GONE else View.VISIBLE)
        view.text = view.context.getString(ResourceIds.article_no) + " " + number
    }

    @JvmStatic
    fun bindVideoPreview(view: ProductVideoTutorialsView, preview: PreviewItem?) {
        // A null preview is passed on to the view as is.
        view.setVideoPreview(preview)
    }
}
