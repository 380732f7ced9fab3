/*
 * Empty-state view for the cart. It inflates its layout with the view's context and adds it as a
 * child in initView. Once the embedded empty-state component reports an update, it resets the
 * title's horizontal constraint bias so the title sits at the start.
 */
package de.lanvivex.cart.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import de.lanvivex.ui.component.layout.ObserverEmptyView
import unnamed.CartEmptyBinding

/**
 * View that shows when cart is empty
 */
internal class CartEmptyView : ObserverEmptyView {

    /**
     * Inflated on first access; in the code shown, that first access is initView.
     */
    private val binding: CartEmptyBinding by lazy { CartEmptyBinding.inflate(LayoutInflater.from(context)) }

    constructor (context: Context) : super(context)
    constructor (context: Context, attributes: AttributeSet?) : super(context, attributes)
    constructor (context: Context, attributes: AttributeSet?, defStyleAttr: Int) : super(context, attributes, defStyleAttr)

    override fun initView() {
        addView(binding.root)

        // Pin the title to the start once the content is updated
        binding.emptyState.setOnViewUpdated {
            (binding.title.layoutParams as? ConstraintLayout.LayoutParams)?.let { layoutParams ->
                layoutParams.horizontalBias = 0f
                // Reassigning layoutParams makes the view lay itself out again, which mutating the
                // object alone does not do. If the params are not ConstraintLayout params, the
                // safe cast skips the change.
                binding.title.layoutParams = layoutParams
            }
        }
    }
}
