/*
 * Shows a standard price and a plan price from a PriceBlockUi, hiding each section whose current
 * price is not above zero and hiding the whole view when both are hidden. The binding is inflated
 * into this FrameLayout on first access, which in this class happens only inside setPriceBlock.
 */
package de.lanvivex.plus.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import de.lanvivex.domain.plus.data.PriceBlockUi
import app.plus.databinding.PriceBlockBinding as ViewPriceBlockBinding

class PriceBlockView : FrameLayout {

    private val bindingLazy =
        lazy { ViewPriceBlockBinding.inflate(LayoutInflater.from(context), this, true) }

    private val binding
        get() = bindingLazy.value


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    fun setPriceBlock(priceBlock: PriceBlockUi){
        priceBlock.priceStandart.also {
            binding.standardPriceText.text = it.toString()
            // Only a strictly positive price shows the box, so 0f or a negative price hides it
            // while 0.01f shows it.
            binding.standardBox.isVisible = it.current.price > 0f
        }

        priceBlock.pricePlan.also{
            binding.planPriceText.text = it.toString()
            binding.rootLayout.isVisible = it.current.price > 0f
        }

        // isVisible reads each child's own visibility flag, so it reflects the values just set
        // even while this view itself is hidden.
        isVisible = (binding.standardBox.isVisible || binding.rootLayout.isVisible)
    }
}
