/*
 * Bases checkout summary rows on a ConstraintLayout with a price, a message and a checkable
 * control. Subclasses attach these views in initViews(). setChecked and setOnCheckedChangeListener
 * both use the listener stored in checkedChangeListener, so a listener set before or after a
 * programmatic check stays attached.
 */
package de.lanvivex.checkout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.lanvivex.domain.product.data.model.PriceUI

abstract class AllDataCheckableBlock(
    context: Context, attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    /**
     * Reads false while no checkBox has been assigned.
     */
    val isCheckBoxChecked: Boolean
        get() = checkBox?.isChecked ?: false

    var tvPrice: TextView? = null
    var tvMessage: TextView? = null
    var checkBox: CompoundButton? = null
    var defMessage: String = ""
    private var checked: Boolean = false
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * initViews() runs inside this constructor, before subclass property initializers, so
     * subclasses may only assign lateinit or inherited fields there.
     */
    init {
        initViews()
    }

    fun setChecked(check: Boolean) {
        // The listener is removed while isChecked is set, so code-driven changes don't trigger the
        // user callback. It is then restored.
        checkBox?.setOnCheckedChangeListener(null)
        checked = check
        checkBox?.isChecked = check
        checkBox?.setOnCheckedChangeListener(checkedChangeListener)
    }

    fun setOnCheckedChangeListener(checkedChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.checkedChangeListener = checkedChangeListener
        checkBox?.setOnCheckedChangeListener(checkedChangeListener)
    }

    open fun setPrice(price: PriceUI) {
        // The whole block is hidden unless the current price is above zero; for example, 0.0 gives
        // GONE.
        if (price.current.price > 0.0) {
            visibility = View.VISIBLE
            tvPrice?.text = price.toString()
        } else {
            visibility = View.GONE
        }
    }

    abstract fun initViews()
}
