/*
 * Extension helpers for RecyclerView and ViewPager2. Two grid setups size the column gaps from the
 * full screen width, a text helper styles a price part and appends an icon, and two setters push
 * item lists into an ItemsAdapter. The grid helpers set horizontal margins on the view, install a
 * GridLayoutManager and add a GridSpacingItemDecoration on each call, so calling one twice stacks
 * two decorations.
 */
package app.ui.recycler

import adapter.decoupled.ItemsAdapter
import android.content.res.Resources
import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.pager.GridSpacingItemDecoration
import spannable.SpannableBuilder
import app.resources6.ColorResources
import app.trophy.res.ImageResIds
import app.ui.extensions.ResourceUtils
import app.ui.extensions.getColor
import app.ui.extensions.setMarginValues
import app.resources8.BoolResIds
import app.layout.LayoutProvider

/**
 * Устанавливает GridLayoutManager и ItemDecorator.
 *
 * @param spanCount (number of elements in a row)
 * @param normalSpace (vertical distance between elements)
 * @param recyclerViewItemWidth (width of one element)
 * @param paddingInXml (padding which set in xml)
 */
fun RecyclerView.setupSpacedGrid(
    spanCount: Int,
    normalSpace: Float,
    recyclerViewItemWidth: Float,
    paddingInXml: Float
) {
    // gap between the columns so that the items fill the screen width
    val horizontalSpace =
        (Resources.getSystem().displayMetrics.widthPixels - paddingInXml - spanCount * recyclerViewItemWidth) / (spanCount - 1)
    // With screen 1080, padding 40 and 3 columns of 300, the gap is (1080 - 40 - 900) / 2 = 70 and
    // each side margin is (40 - 70) / 2 = -15.
    val rightAndLeftMarginsWithPadding = (paddingInXml - horizontalSpace) / 2
    this.setMarginValues(
        left = rightAndLeftMarginsWithPadding.toInt(),
        right = rightAndLeftMarginsWithPadding.toInt()
    )
    this.layoutManager = GridLayoutManager(this.context, spanCount)
    this.addItemDecoration(
        GridSpacingItemDecoration(
            spanCount = spanCount,
            spacingHorizontal = horizontalSpace.toInt(),
            spacingVertical = normalSpace.toInt()
        )
    )
}

fun RecyclerView.setupAutoGrid(
    normalSpace: Float,
    spacingVertical: Float,
    recyclerViewItemWidth: Float,
    paddingInXml: Float
) {
    val deviceWidthPixels = Resources.getSystem().displayMetrics.widthPixels
    val widthRecyclerView = deviceWidthPixels - paddingInXml
    // as many columns as fit into the available width
    val calculatedSpanCount = ((widthRecyclerView + normalSpace) / (recyclerViewItemWidth + normalSpace)).toInt()
    val horizontalSpace = (widthRecyclerView - recyclerViewItemWidth * calculatedSpanCount)/(calculatedSpanCount - 1)
    val rightAndLeftMarginsWithPadding = (paddingInXml - horizontalSpace) / 2
    this.setMarginValues(
        left = rightAndLeftMarginsWithPadding.toInt(),
        right = rightAndLeftMarginsWithPadding.toInt()
    )
    this.layoutManager = GridLayoutManager(this.context, calculatedSpanCount)
    this.addItemDecoration(
        GridSpacingItemDecoration(
            spanCount = calculatedSpanCount,
            spacingHorizontal = horizontalSpace.toInt(),
            spacingVertical = spacingVertical.toInt()
        )
    )
}

fun TextView.setColoredTextWithImage(
    firstText: String?,
    secondText: String?
) {
    if (firstText == null || secondText == null) return
    // The non-breaking space keeps the icon on the same line as secondText; the literal $[image]
    // marker is the text the ImageSpan later covers.
    val text = firstText + " " + secondText + "\u00a0\$[image]"

    val dynamicPrice = SpannableBuilder(text)
    dynamicPrice.setSpan(ForegroundColorSpan(this.getColor(ColorResources.main_color_primary)), part = secondText)
    dynamicPrice.setSpan(StyleSpan(Typeface.BOLD), part = secondText)
    // Tablets align the icon to the text baseline, other devices to the line bottom.
    dynamicPrice.setSpan(
        ImageSpan(
            context,
            ImageResIds.piggy,
            if (ResourceUtils.getBoolean(this, BoolResIds.ATD_isTablet)) ImageSpan.ALIGN_BASELINE else ImageSpan.ALIGN_BOTTOM
        ), part = "\$[image]"
    )
    this.text = dynamicPrice.build()
}

fun <T: LayoutProvider> RecyclerView.setItems(items: List<T>?) {
    // A null list leaves the current items in place; the adapter must be an ItemsAdapter or the
    // cast throws.
    items?.let { (this.adapter as ItemsAdapter).items = it }
}

fun <T: LayoutProvider> ViewPager2.setPagerItems(items: List<T>?) {
    items?.let { (this.adapter as ItemsAdapter).items = it }
}
