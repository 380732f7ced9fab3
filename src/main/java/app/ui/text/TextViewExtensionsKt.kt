/*
 * Extension setters that fill text views and product widgets from nullable product data. They
 * build styled text with SpannableBuilder and read strings, colours, fonts and dimensions through
 * ResourceUtils and the resource helpers. Many setters first decide visibility from their inputs,
 * usually GONE on null or empty data, and then assign text. Several return early or skip branches,
 * which leaves the previous text, visibility or padding in place. Each call works only from its
 * arguments and the view it changes, so no state is shared between setters.
 */
@file:JvmName("TextViewExtensionsKt")

package app.ui.text

import android.graphics.drawable.Drawable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import additionalinfo.AdditionalInfo
import article.Article
import app.comparison.table.TableUI
import app.extensions.asDimensionProvider
import hazard.Hazard
import app.resources6.ColorResources
import app.resources6.DimenResources
import app.resources6.FontResIds
import app.resources8.BoolResIds
import app.resources8.DrawableResIds
import app.resources8.ViewAndStringIds
import rrp.RrpInfo
import we1.ProductInfo
import spannable.SpannableBuilder
import drawable.PriceDrawable
import app.ui.extensions.getColor
import app.ui.extensions.getContextColor
import app.ui.extensions.getDrawable
import app.ui.extensions.getFont
import app.ui.extensions.toSpanned
import app.ui.extensions.ResourceUtils
import dimension.DimensionConverter
import app.text.spans.RoundedBackgroundSpan
import de.lanvivex.product.ui.view.BasketButton
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState
import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.ui.component.comparisontable.ProductComparisonTableView
import de.lanvivex.product.ui.view.HazardView
import de.lanvivex.ui.component.proposal.StockStatus
import de.lanvivex.ui.component.rrp.DiscountAndRRPBlockViewV2
import de.lanvivex.ui.component.rrp.DiscountAndRRPTextView
import de.lanvivex.ui.component.text.CompatTextView
import java.util.regex.Pattern

/**
 * plusText only decides visibility and is never placed in the text. When either argument is null
 * the view is hidden but its old text is kept, because text is assigned only inside the branch.
 */
fun TextView.setPlusBonusText(amount: String?, plusText: String?) {
  visibility = if (amount != null && plusText != null) View.VISIBLE else View.GONE
  // The repeated amount null check lets the compiler treat amount as non-null below, since it
  // cannot infer that from the visibility value.
  if (visibility == View.VISIBLE && amount != null) {

    // The localized bonus sentence with amount inserted forms the base text that the spans below
    // decorate.
    val bonusText = ResourceUtils.getFormattedString(
      this,
      ViewAndStringIds.bonus_with_plus_subscription,
      amount
    )
    // Both spanText calls pass the same plus-title string, layering bold font and almost-black
    // colour on that text.
    val builder = SpannableBuilder()
      .appendText(bonusText)
      .spanText(getFont(this, FontResIds.roboto_bold), ResourceUtils.getString(
          this,
          ViewAndStringIds.title_lanvivex_plus
      ))
      .spanText(ForegroundColorSpan(getColor(this, ColorResources.almost_black)), ResourceUtils.getString(
          this,
          ViewAndStringIds.title_lanvivex_plus
      ))

    // Rounded badge around the bonus amount
    val amountSpan = RoundedBackgroundSpan(
      getColor(this, ColorResources.starship),
      getColor(this, ColorResources.greyish_brown),
      cornerRadius = 18f,
      textSizeOverride = context.asDimensionProvider().get<Float>(DimenResources.size_15)
    )
    // Four padding values are set, with size_6 at the first and third positions and size_1 at the
    // second and fourth.
    amountSpan.paddings = (
      listOf(
        context.asDimensionProvider().get<Float>(DimenResources.size_6),
        context.asDimensionProvider().get<Float>(DimenResources.size_1),
        context.asDimensionProvider().get<Float>(DimenResources.size_6),
        context.asDimensionProvider().get<Float>(DimenResources.size_1)
      )
    )

    // The amount receives two spans, the rounded badge and bold font, before the spanned text is
    // built and assigned.
    text = builder
      .spanText(amountSpan, amount)
      .spanText(getFont(this, FontResIds.roboto_bold), amount)
      .build()
  }
}

/**
 * A null article leaves the view exactly as it was.
 */
fun AppCompatTextView.setProductTitle(item: Article?) {
  if (item == null) return

  val textSize = DimensionConverter.dimenToPx(DimenResources.textSizeSmall, context)

  // Tyres show the raw title only, without the brand header or the size span computed above.
  if (item.isTyre) {
    text = item.title
    return
  }

  val brandAndType = "${item.brand} ${item.genericArticle}"
  // Pattern.quote makes regex characters in the brand or type match literally. For example, brand
  // "A" and type "B" remove "A B" from the title "A B 205/55", leaving " 205/55".
  val quotedTitle = Pattern.quote(brandAndType)

  // An empty title yields an empty remainder, so only the brand header line is shown.
  val titleRaw = if (!quotedTitle.isNullOrEmpty() && item.title.isNotEmpty()) {
    item.title.replace(quotedTitle.toRegex(), "")
  } else {
    ""
  }

  text = SpannableBuilder()
    .append(brandAndType.toSpanned())
    .span(AbsoluteSizeSpan(textSize, false))
    .span(ForegroundColorSpan(getColor(this, ColorResources.dark_grey)))
    .apply {
      // The newline is added only when some title remains, so a title equal to brand and type
      // produces a single line.
      if (titleRaw.isNotEmpty()) {
        appendText("\n")
          .append("$titleRaw ".toSpanned())
      }
    }.build()
}

fun TextView.setArticleNumber(article: String?) {
  // The literal "0" is treated like an empty article number. It hides the view, though the text is
  // still formatted with it. A null value hides the view and keeps the old text.
  visibility = if (article.isNullOrEmpty() || article == "0") View.GONE else View.VISIBLE

  article?.let {
    text = ResourceUtils.getFormattedString(
        this,
        ViewAndStringIds.article_number_format,
        article
    )
  }

}

/**
 * The view is visible when at least one colour is given. The end colour wins: if endColor is
 * non-null, let returns Unit, so the elvis branch with startColor never runs. When both are null,
 * the view is hidden and its background is left unchanged.
 */
fun View.setGradientBackground(startColor: String?, endColor: String?) {
  visibility = if (startColor == null && endColor == null) {
    View.GONE
  } else {
    View.VISIBLE
  }

  endColor?.let {
    background = PriceDrawable(context, endColor, isEndPrice = true)
  }
      ?: startColor?.let {
        background = PriceDrawable(context, startColor, isEndPrice = false)
      }
}

fun TextView.setPriceDetails(
  price: String?, pricePerPiece: String?, packageUnit: String?, quantityUnit: String?
) {
  val rawQuantityUnit = quantityUnit ?: ""
  // Null parts become empty strings. For example, unit "1 Stk" and price "9,99" give "1 Stk 9,99",
  // while both null give a single space.
  val rawPriceWithQuantityUnit =
      rawQuantityUnit + " " + (price ?: "")
  val quantityPricePerPiece = Pattern
      .quote(rawPriceWithQuantityUnit)

  // The price line is cut out of packageUnit literally. For example, "1 Stk 9,99 (Paket)" becomes
  // " (Paket)", so the package line does not repeat the price.
  val rawPackageUnit = if (!quantityPricePerPiece.isNullOrEmpty() && !packageUnit.isNullOrEmpty()) {
    packageUnit.replace(quantityPricePerPiece.toRegex(), "")
  } else {
    ""
  }

  val greyishBrownColor = ColorResources.greyish_brown
  val isTablet = ResourceUtils.getBoolean(this, BoolResIds.ATD_isTablet)
  // Tablets get text_size_18 for the first line and other devices text_size_14. The following
  // lines always use textSizeSmall.
  val priceTextSize = if (isTablet) DimenResources.text_size_18 else DimenResources.text_size_14
  val pricePerPieceTextSize = DimensionConverter.dimenToPx(DimenResources.textSizeSmall, context)
  val priceTextPx = DimensionConverter.dimenToPx(priceTextSize, context)

  // Each block opens its size, font and colour spans, appends its text and calls endSpan, so the
  // styles of one line do not spill into the next.
  text = SpannableBuilder()
    .span(AbsoluteSizeSpan(priceTextPx, false))
    .span(getFont(this, FontResIds.roboto_medium))
    .span(ForegroundColorSpan(getColor(this, greyishBrownColor)))
    .append(rawPriceWithQuantityUnit.toSpanned())
    .endSpan()
    .apply {
      // The per-piece price goes on its own line in regular black only when present.
      if (!pricePerPiece.isNullOrEmpty()) {

        span(AbsoluteSizeSpan(pricePerPieceTextSize, false))
          .span(getFont(this@setPriceDetails, FontResIds.roboto_regular))
          .span(ForegroundColorSpan(getColor(this@setPriceDetails, ColorResources.black)))
          .appendText("\n$pricePerPiece")
          .endSpan()
      }
    }
    .apply {
      // The package remainder is added on a further line in medium dark grey only when something
      // is left after the cut.
      if (rawPackageUnit.isNotEmpty()) {

        span(AbsoluteSizeSpan(pricePerPieceTextSize, false))
          .span(getFont(this@setPriceDetails, FontResIds.roboto_medium))
          .span(ForegroundColorSpan(getColor(this@setPriceDetails, ColorResources.dark_grey)))
          .appendText("\n")
          .append(rawPackageUnit.toSpanned())
          .endSpan()
      }
    }
    .build()
}

fun HazardView.setHazardData(inHazard: Hazard?) {
  // The domain hazard is copied field by field into the response model that HazardView accepts. A
  // null hazard passes null to setData.
  this.setData(inHazard?.let { HazardProductResponse.Hazard(it.images, it.title, it.pdfUrls, it.description) })
}

fun TextView.setAdditionalInfo(
    additionalInfo: AdditionalInfo
) {

  // The view is hidden only when both flags are false and possibleQty is null or blank.
  val isAdditionalInfoEmpty =
    !additionalInfo.importantInfo && !additionalInfo.compressorWarning && additionalInfo.possibleQty.isNullOrBlank()

  visibility = if (isAdditionalInfoEmpty) View.GONE else View.VISIBLE

  // Both flags produce the same bold "Important! " label followed by the important text. The
  // quantity text is used only when neither flag is set, and it is trimmed.
  text = if (additionalInfo.importantInfo || additionalInfo.compressorWarning) {
    SpannableBuilder()
        .span(getFont(this, FontResIds.roboto_bold))
        .appendText(ResourceUtils.getString(
          this, ViewAndStringIds.important
        ) + "! ")
        .endSpan()
        .appendText(ResourceUtils.getString(this, ViewAndStringIds.important_text))
        .build()
        .trim()
  } else if (!additionalInfo.possibleQty.isNullOrBlank()) {
    // The safe call stays because possibleQty is read from the object again and is not smart-cast.
    additionalInfo.possibleQty?.trim()
  } else {
    ""
  }
}

/**
 * Same rules and output as setAdditionalInfo, taking the three values directly instead of an
 * AdditionalInfo.
 */
fun TextView.setImportantInfoText(
  importantInfo: Boolean,
  compressorWarning: Boolean,
  possibleQty: String?
) {
  val isAdditionalInfoEmpty = !(importantInfo || compressorWarning ||
      // Включаем qty text если строка не пустая
      (possibleQty != null && possibleQty.isNotBlank()))

  visibility = if (isAdditionalInfoEmpty) View.GONE else View.VISIBLE

  text = if (importantInfo || compressorWarning) {
    SpannableBuilder()
      .span(getFont(this, FontResIds.roboto_bold))
      .appendText(ResourceUtils.getString(
        this,
        ViewAndStringIds.important
      ) + "! ")
      .endSpan()
      .appendText(
        ResourceUtils.getString(
          this,
          ViewAndStringIds.important_text
        )
      )
      .build()
      .trim()
  } else if (!possibleQty.isNullOrBlank()) {
    possibleQty.trim()
  } else {
    ""
  }
}

fun BasketButton.setBasketButtonState(state: BasketButtonState) {
  // Forwards the state unchanged to the basket button.
  setState(state)
}

fun ProductComparisonTableView.setComparisonData(tableUi: TableUI?) {
  // A null table leaves the current table content unchanged.
  if (tableUi != null) this.bind(tableUi)
}

/**
 * [sureBoisInp] String? - Значение для установки в text вью, если значение == null - text view
 * будет скрыто
 */
fun TextView.setTextOrHide(sureBoisInp: String?) {
  // The return inside the else branch has type Nothing, so a null value hides the view and leaves
  // its text alone. A non-null value sets the text but does not change visibility.
  text = if (sureBoisInp != null) {
    sureBoisInp
  } else {
    visibility = View.GONE
    return
  }
}

/**
 * [textInp] String? - Значениени для установки в text view, если значение == null - text view будет
 * скрыто
 */
fun TextView.setTextOrGone(textInp: String?) {
  // Unlike setTextOrHide, an empty string also hides the view, and the text is assigned in every
  // case.
  visibility = if (textInp.isNullOrEmpty()) View.GONE else View.VISIBLE
  text = textInp
}

fun DiscountAndRRPBlockViewV2.setDiscountBlock(inRrpInfo: RrpInfo?) {
  // A non-null value only calls bind and sets no visibility here, so a block hidden by an earlier
  // null depends on bind to show it again.
  if (inRrpInfo != null) {
    bind(inRrpInfo)
  } else {
    visibility = View.GONE
  }
}

fun DiscountAndRRPBlockViewV2.setDiscountBlockV2(inRrpInfo: RrpInfo?) {
  // Identical to setDiscountBlock.
  if (inRrpInfo != null) {
    bind(inRrpInfo)
  } else {
    visibility = View.GONE
  }
}

fun DiscountAndRRPTextView.setDiscountText(rrpInfo: RrpInfo?) {
  // Same null handling as setDiscountBlock, applied to the text view variant.
  if (rrpInfo != null) {
    bind(rrpInfo)
  } else {
    visibility = View.GONE
  }
}

fun TextView.setReviewCount(textSize: Int) {
  // A positive count shows it before the reviews word, for example 3 gives "3 " plus that string.
  // Zero or a negative count shows the submit-review prompt in the primary colour.
  text = if (textSize > 0) {
    SpannableBuilder(
        textSize.toString(
    ) + " " + ResourceUtils.getString(this, ViewAndStringIds.reviews)
    ).build()
  } else {
    SpannableBuilder(ResourceUtils.getString(
        this,
        ViewAndStringIds.submit_review
    )).span(ForegroundColorSpan(getColor(
        this,
        ColorResources.main_color_primary
    ))).build()
  }
}

fun TextView.setSecureDeliveryText(secureDelivery: Boolean) {
  // Visibility and text follow the same flag, so a hidden view is also cleared to an empty string.
  visibility = if (secureDelivery) {
    View.VISIBLE
  } else {
    View.GONE
  }

  text = if (secureDelivery) {
    // The pattern is filled with the secure-delivery label and the x_days string formatted with
    // the fixed value 200.
    ResourceUtils.getFormattedString(
        this,
        ViewAndStringIds.secure_delivery_pattern,
        ResourceUtils.getString(this, ViewAndStringIds.security_delivery_sp),
        ResourceUtils.getFormattedString(this, ViewAndStringIds.x_days, 200)
    )
  } else {
    ""
  }
}

fun CompatTextView.setStockAvailability(model: ProductInfo) {
  // Three outcomes: in stock with premium delivery, in stock without it, and out of stock. Each
  // sets its own start icon, colour and text.
  if (model.inStock) {
    if (model.premiumDelivery != null) {
      this.setDrawableStart(DrawableResIds.ic_dispatch_delivery)
      // The 8 dp drawable padding is set only in the premium branch, so the other branches keep
      // whatever padding the view already had.
      this.setCompoundDrawablePadding(DimensionConverter.dpToPx(8, context).toInt())
      this.setTextColor(getContextColor(this.context, ColorResources.greyish_brown))

      setText(model.premiumDelivery)
    } else {
      this.setDrawableStart(DrawableResIds.ic_in_stock)
      this.setTextColor(getContextColor(this.context, ColorResources.green))

      setText(ViewAndStringIds.product_in_stock)
    }
  } else {
    this.setDrawableStart(DrawableResIds.ic_out_of_stock)
    this.setTextColor(getContextColor(this.context, ColorResources.chili_red))

    setText(ViewAndStringIds.product_out_stock)
  }
}

/**
 * A null status leaves text, colour and drawable unchanged.
 */
fun TextView.setStockStatus(inStatus: StockStatus?) {
  if (inStatus != null) {
    setText(inStatus.getText(context))
    setTextColor(getColor(this, inStatus.textColor))

    // Bounds are set on the drawable, padding on the text view itself
    val drawable: Drawable? =
      getDrawable(inStatus.drawable)?.apply {
        // setCompoundDrawables uses the drawable's own bounds, so without these bounds the icon
        // would not be drawn. Its minimum size is used as the drawn size.
        setBounds(0, 0, minimumWidth, minimumHeight)
        val dpSize = DimensionConverter.dimenToPx(DimenResources.size_4, context)
        setPadding(dpSize, dpSize, dpSize, dpSize)
      }

    // A missing drawable clears the start drawable slot.
    setCompoundDrawables(drawable, null, null, null)
    setCompoundDrawablePadding(
        DimensionConverter.dimenToPx(inStatus.compoundDrawablePadding, context)
    )
  }
}

fun TextView.setWarrantyText(isQualityWarranty: Boolean, warranty: String?) {
  // The view is hidden only when there is no quality warranty and no warranty text.
  visibility = if (!isQualityWarranty && warranty.isNullOrEmpty()) View.GONE else View.VISIBLE

  // The quality warranty takes priority over any warranty value. Otherwise the value is joined
  // directly to the years string, for example "2" plus that string.
  text = when {
    isQualityWarranty -> ResourceUtils.getString(
      this,
      ViewAndStringIds.quality_warranty
    )

    !warranty.isNullOrEmpty() -> warranty + ResourceUtils.getString(
      this,
      ViewAndStringIds.years_waranty
    )
    else -> ""
  }
}
