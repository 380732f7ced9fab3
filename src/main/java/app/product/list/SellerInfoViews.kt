/*
 * Collects view-binding helpers for a product screen, mostly as extension functions that fill or
 * restyle a view from UI models. The container helpers for seller pages, PDF links, about-page
 * links and additional links clear the container before adding one fresh child per entry, so
 * calling them again replaces children instead of appending. On null input, the text helpers
 * either hide the view or return early and leave it as it was, depending on the function. The
 * JvmName annotation exposes these top-level functions to Java under the class name
 * SellerInfoViews.
 */
@file:JvmName("SellerInfoViews")

package app.product.list

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.compat.BundleFactory
import de.lanvivex.browser.chrome.ChromeTabLauncher
import app.extensions.asDimensionProvider
import app.extensions.setOnClickAction
import app.navigation3.findNavigator
import de.lanvivex.ui.component.button.BasketButton.BasketButtonState as SaleInfo
import app.related.adapter.RelatedProductsAdapter
import de.lanvivex.product.ui.fragment.related.model.RelatedMinicardUIModel
import app.seller.info.CompanyInfoUi
import app.seller.info.SellerInfoPageUi
import app.ui.binding3.SellerInfoPageBinding
import app.ui.extensions.getColor
import app.ui.extensions.getColorStateList
import app.ui.extensions.getFont
import app.ui.extensions.getString
import app.ui.span.RoundedBackgroundSpan
import app.ui.text.setAnnotatedText
import app.ui.text.setLinkText
import characteristics.CharacteristicsContract
import de.lanvivex.core.db.models.Price
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.domain.cars.data.UserCarUI
import de.lanvivex.domain.product.data.ProductUI
import de.lanvivex.domain.product.data.model.PriceUI
import de.lanvivex.domain.system.data.AnnotatedStringUI
import de.lanvivex.product.data.models.ClickableAnnotatedStringModel
import de.lanvivex.ui.component.button.TwoStateButton
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView
import de.lanvivex.ui.component.text.CompatTextView
import dimension.DimensionConverter
import java.util.Locale
import spannable.SpannableBuilder

/**
 * Gives the first three pages fixed view ids; for example, position 1 gets seller_info_page_1.
 * Positions 3 and above get View.NO_ID, so only those three pages can be found by id.
 */
internal fun applySellerInfoPageId(position: Int, view: View) {
    view.id = when (position) {
        0 -> R.id.seller_info_page_0
        1 -> R.id.seller_info_page_1
        2 -> R.id.seller_info_page_2
        else -> View.NO_ID
    }
}

/**
 * Inflates one page without attaching it, so the caller decides where it goes; the click callback
 * receives the page's index.
 */
internal fun inflateSellerInfoPage(container: LinearLayout, inflater: LayoutInflater, listener: (Int) -> Unit, page: SellerInfoPageUi, position: Int): View {
    val binding = SellerInfoPageBinding.inflate(inflater, container, false)
    binding.sellerInfo = page
    binding.infoText.setOnClickAction {
        listener.invoke(position)
    }
    // Pushes the bound values into the views now instead of on the next frame, so the returned
    // view is already filled when it is added.
    binding.executePendingBindings()

    return binding.root
}

/**
 * Maps a basket state onto the button. The loading indicator is on only for LOADING, and any state
 * outside the three handled cases leaves the other properties as they were.
 */
internal fun TwoStateButton.setCartButtonState(saleInfo: SaleInfo) {
    updateLoading(saleInfo == SaleInfo.LOADING)
    when(saleInfo) {
        SaleInfo.DEFAULT -> {
            isEnabled = true
            isChecked = false
            setText(R.string.add)
            setIconInText(R.drawable.ic_cart_add, R.color.white)
        }
        SaleInfo.IN_CART -> {
            isEnabled = true
            isChecked = true
            setText(R.string.added)
            setIconInText(R.drawable.ic_cart_check, R.color.white)
        }
        SaleInfo.OUT_OF_STOCK -> {
            // This branch changes background, text and text colour but leaves isEnabled, isChecked
            // and the icon untouched, so they keep whatever an earlier state set.
            setBackgroundResource(R.drawable.bg_white_orange_border)
            text = getString(R.string.notify_me).uppercase(Locale.getDefault())
            setTextColor(getColorStateList(R.color.main_color_primary))
        }
        else -> Unit
    }
}

/**
 * A null template leaves the existing children in place; otherwise every child is replaced. Pages
 * are inflated first and then added in order, with a divider after each page except the last; for
 * example, three pages give page, divider, page, divider, page.
 */
internal fun LinearLayout.addSellerInfoPages(template: CompanyInfoUi?, callback: (Int) -> Unit) {
    if (template == null) return
    this.removeAllViews()
    val inflater = LayoutInflater.from(context)
    template.pages.mapIndexed { index, page ->
        inflateSellerInfoPage(this, inflater, callback, page, index)
    }.forEachIndexed { index, view ->
        this.addView(view)
        // The id uses the page index, not the child index, so the dividers don't shift the
        // numbering.
        applySellerInfoPageId(index, view)
        val counterIndex = index + 1
        if (counterIndex < template.pages.size) {
            val inflate = inflater.inflate(R.layout.layout_seller_info_page_divider, this, false)
            this.addView(inflate)
        }
    }
}

/**
 * Chooses one of three messages: universal fit, fits or doesn't fit the given car, or a warning
 * when no car is known. Tyres hide the view, and a null item leaves the view visible but
 * unchanged.
 */
internal fun CompatTextView.setSuitabilityText(item: ProductUI?, car: UserCarUI?) {
    isVisible = !(item?.isTyre ?: false)
    if (!isVisible) return
    if (item == null) return
    val text: CharSequence = if (item.isSuitableForAllCars) {
        val universalFit = SpannableString(context.getString(R.string.universal_fit))
        setDrawableStart(R.drawable.ic_suitable_all)
        universalFit
    } else if (car != null) {
        val suitable = item.suitable
        val drawable = if (suitable) {
            R.drawable.ic_car_suits
        } else {
            R.drawable.ic_car_not_suits
        }
        setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)

        val suitabilityText = context.getString(if (suitable) {
            R.string.item_suits
        } else {
            R.string.item_doesnt_suit
        }, car.toString())
        // The car's toString() is both the format argument and the text passed to span with the
        // medium font.
        SpannableBuilder()
            .append(suitabilityText)
            .span(getFont(context, R.font.roboto_medium), car.toString())
            .build()
    } else {
        setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_warning, 0, 0, 0)
        SpannableBuilder()
            .span(getFont(R.font.roboto_medium))
            .append(context.getString(R.string.item_doesnt_suit_and_not_car))
            .build()
    }
    setText(text)
}

@Suppress("UNCHECKED_CAST")
internal fun BaseRecyclerView.submitItems(items: List<Any>?) {
    items ?: return
    // Null items are ignored. A recycler whose adapter is not a RelatedProductsAdapter fails
    // checkNotNull with IllegalStateException. The list cast is unchecked, so a wrong element type
    // only fails later, when that element is used as a model.
    checkNotNull(actualAdapter as? RelatedProductsAdapter).setItems(items as List<RelatedMinicardUIModel>)
}

internal fun View.applyBottomPadding(padding: Int) {
    // The amount is added to the current bottom padding, so repeated calls accumulate; 0 selects
    // size_16 and any other value selects size_8.
    val bottomPadding = if (padding == 0) DimensionConverter.dimenToPixels(R.dimen.size_16, context)
    else DimensionConverter.dimenToPixels(R.dimen.size_8, context)
    setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + bottomPadding)
}

internal fun View.applyTopMargin(dividerPosition: Int) {
    val topMargin = if (dividerPosition == 0) DimensionConverter.dimenToPixels(R.dimen.size_16, context)
    else DimensionConverter.dimenToPixels(R.dimen.size_8, context)
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // The chosen size is added to the existing top margin, so repeated calls accumulate.
    // Reassigning layoutParams makes the view request a new layout.
    params.topMargin = ((layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) + topMargin
    layoutParams = params
}

internal fun LinearLayout.showPdfLinks(links: List<CharacteristicsContract>?) {
    removeAllViews()
    // Children are removed before the empty check, so an empty or null list leaves the container
    // empty without changing its visibility.
    if (links.isNullOrEmpty()) return
    isVisible = true
    if (context == null) return

    for (link in links) {
        val view = TextView(context)
        // The link title is the visible text; clicking opens the PDF viewer screen by class name,
        // with the link's value passed as pdfUrl.
        view.setLinkText(link.title, link.title, true, onClick = {
            val bundle = BundleFactory.create(Pair("pdfUrl", link.value))
            view.context.findNavigator().navigate("de.lanvivex.pdf.fragment.viewer.PdfViewerFragment", bundle)
        })
        this.addView(view)
    }
}

internal fun TextView.setAnnotatedUiText(text: AnnotatedStringUI?) {
    if (text != null) {
        isVisible = true
        setText(text.text)
    } else {
        isVisible = false
    }
}

internal fun LinearLayout.showAboutPageLinks(links: List<ClickableAnnotatedStringModel>?) {
    if (links.isNullOrEmpty()) {
        isVisible = false
    } else {
        isVisible = true
        removeAllViews()

        // Ids come from a resource array by index, so links past the array's length get no id. The
        // typed array is recycled only after every view has been built.
        val tids = resources.obtainTypedArray(R.array.about_page_ids)
        links.mapIndexed { index, link ->
            TextView(context).apply {
                if (index < tids.length()) {
                    id = tids.getResourceId(index, 0)
                }
                setTextAppearance(R.style.TextWithLinkAppearance)
                setAnnotatedText(link, true)
            }
        }.forEach(this::addView)
        tids.recycle()
    }
}

internal fun TextView.setAnnotatedStringText(text: AnnotatedString?) {
    if (text != null) {
        isVisible = true
        setText(text.text)
    } else {
        isVisible = false
    }
}

/**
 * A null price leaves the text unchanged. Otherwise the price is inserted into the subscription
 * sentence, the subscription title is made bold and dark, and the price gets a rounded background
 * and bold font.
 */
internal fun TextView.setBonusPriceText(data: Price?) {
    data ?: return

    val bonusFullString = data.toString()
    val fullSubscriptionText = context.getString(R.string.bonus_with_plus_subscription, bonusFullString)
    SpannableBuilder()
        .append(fullSubscriptionText)
        .span(getFont(context, R.font.roboto_bold), context.getString(R.string.title_lanvivex_plus))
        .span(ForegroundColorSpan(context.getColor(R.color.almost_black)), context.getString(R.string.title_lanvivex_plus))
        .span(RoundedBackgroundSpan(context.getColor(R.color.starship), context.getColor(R.color.greyish_brown)).apply {
            cornerRadius = context.asDimensionProvider().map(R.dimen.size_15)
            paddings = listOf(
                    context.asDimensionProvider().map(R.dimen.size_6),
                    context.asDimensionProvider().map(R.dimen.size_1),
                    context.asDimensionProvider().map(R.dimen.size_6),
                    context.asDimensionProvider().map(R.dimen.size_1))
        }, bonusFullString)
        .span(getFont(context, R.font.roboto_bold), bonusFullString)
        .build().also { setText(it) }
}

/**
 * Applies the same styling as setBonusPriceText, but takes the price text from PriceUI.formatted
 * instead of Price.toString().
 */
internal fun TextView.setBonusPriceUiText(data: PriceUI?) {
    data ?: return

    val bonusFullString = data.formatted
    val fullSubscriptionText = context.getString(R.string.bonus_with_plus_subscription, bonusFullString)
    SpannableBuilder()
            .append(fullSubscriptionText)
            .span(getFont(context, R.font.roboto_bold), context.getString(R.string.title_lanvivex_plus))
            .span(ForegroundColorSpan(context.getColor(R.color.almost_black)), context.getString(R.string.title_lanvivex_plus))
            .span(RoundedBackgroundSpan(context.getColor(R.color.starship), context.getColor(R.color.greyish_brown)).apply {
                cornerRadius = context.asDimensionProvider().map(R.dimen.size_15)
                paddings = listOf(
                        context.asDimensionProvider().map(R.dimen.size_6),
                        context.asDimensionProvider().map(R.dimen.size_1),
                        context.asDimensionProvider().map(R.dimen.size_6),
                        context.asDimensionProvider().map(R.dimen.size_1))
            }, bonusFullString)
            .span(getFont(context, R.font.roboto_bold), bonusFullString)
            .build().also { setText(it) }
}

/** Each link gets its own line in the container, opened in a browser tab on click; no links hide the container. */
internal fun bindAdditionalLinks(container: LinearLayout, links: List<String>) {
    container.removeAllViews()
    container.isVisible = links.isNotEmpty()
    for (link in links) {
        val view = TextView(container.context)
        // Each click lambda captures its own link, so every line opens its own address.
        view.setLinkText("%s", link, true, onClick = {
            ChromeTabLauncher.launchWithContext(view.context, link)
        })
        container.addView(view)
    }
}
