/*
 * A card that shows seller details: on the first setupSoldByPreviewBlock call it inflates its
 * binding layout into itself, binds the seller model immediately and makes the card visible.
 */
package de.lanvivex.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.ui.binding3.SellerInfoBindingBase
import app.seller.SellerSource

class ProductSoldByPreviewBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attachToRoot: Boolean = true
) : CardView(context, attrs) {

    /**
     * Lazy, so the layout is inflated and attached to this card only when setupSoldByPreviewBlock
     * first touches the binding; attachToRoot is taken from the constructor.
     */
    private val binding by lazy {
        SellerInfoBindingBase.inflate(LayoutInflater.from(context), this, attachToRoot)
    }

    fun setupSoldByPreviewBlock(model: SellerSource) {
        binding.setSellerItem(model)
        binding.executePendingBindings()
        visibility = View.VISIBLE
    }
}
