package de.lanvivex.ui.component.hazard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import de.lanvivex.core.models.api.response.HazardProductResponse
import de.lanvivex.product.ui.view.HazardView
import hazard.Hazard
import unnamed.R

/**
 * The hazard row of the cart and checkout lines: a [HazardView] in its subcategory form (pictograms,
 * title and info button), bound from any [Hazard] model. A null hazard hides the row, so a recycled
 * row shows no earlier article's hazard.
 */
class AccessibleHazardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val hazardView = HazardView(context).also { addView(it) }
    private var hazard: Hazard? = null
    private var infoVisible = true

    fun setData(item: Hazard?) {
        hazard = item
        isVisible = item != null
        hazardView.setData(item?.let { HazardProductResponse.Hazard(it.images, it.title, it.pdfUrls, it.description) })
        applyInfoVisibility()
    }

    /** Shows the info button only while [visible] and the hazard has a title or pictograms. */
    fun setInfoVisibility(visible: Boolean) {
        infoVisible = visible
        applyInfoVisibility()
    }

    fun setInfoBtnClick(click: () -> Unit) {
        hazardView.infoBtnClick = click
    }

    private fun applyInfoVisibility() {
        val item = hazard ?: return
        hazardView.findViewById<View>(R.id.hazardBtn)?.isVisible =
            infoVisible && (item.title != null || item.images.isNotEmpty())
    }
}
