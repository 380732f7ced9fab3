/*
 * Lays out a row of icon images at 54 by 24 dp, center-cropped with a 2 dp end margin in the
 * chain, and pins the chain to the start. Assigning a non-null list to icons passes it to
 * setSource and then stores it. Assigning null keeps the previous icons.
 */
package de.lanvivex.product.ui.view.shipment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import de.lanvivex.ui.component.ImagePanelView
import dimension.DimensionConverter

class ImagePanelCarriersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImagePanelView(
    context,
    attrs
) {
    override fun buildConstraintSet(views: List<ImageView>): ConstraintSet {
        return super.buildConstraintSet(views).apply {
            // A horizontal bias of 0 on the first view pulls the chain to the start side. views
            // must not be empty, or views[0] throws.
            setHorizontalBias(views[0].id, 0F)
        }
    }

    override var chainSpreadStyle: Int = 2
    /**
     * The dp values are converted to pixels once, at construction, with this view's context.
     */
    override var endMarginInChain: Int = DimensionConverter.toPx(2, context)

    override var imageViewHeight: Int = DimensionConverter.toPx(24, context)
    override var imageViewWidth: Int = DimensionConverter.toPx(54, context)

    override val iconScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP

    // A null value is ignored and keeps the current icons
    var icons: List<String>? = emptyList()
        set(value) {
            if (value != null) {
                setSource(value)
                field = value
            }
        }

    private companion object
}
