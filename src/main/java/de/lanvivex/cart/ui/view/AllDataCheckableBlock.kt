/*
 * Base block that pairs a price text and a message text with a checkbox. Subclasses assign the
 * view fields in initViews. Checked state set from code goes through setChecked, which stops the
 * stored listener from firing for that change.
 */
package de.lanvivex.cart.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import de.lanvivex.domain.product.data.model.PriceUI

abstract class AllDataCheckableBlock
constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    var tvPrice: TextView? = null
    var tvMessage: TextView? = null
    var checkBox: CompoundButton? = null

    private var checked: Boolean = false

    init {
        // initViews runs from this class's init block, so it runs before any initializer in a
        // subclass body.
        initViews()
    }

    abstract fun initViews()

    fun isCheckBoxChecked(): Boolean {
        // Returns false while no checkbox has been assigned.
        return checkBox?.let { it.isChecked } ?: false
    }

    // Detaching the listener first means a change made from code does not call back into the
    // caller. If a checkbox exists, this throws until setOnCheckedChangeListener has stored a
    // listener.
    fun setChecked(check: Boolean) {
        checkBox?.setOnCheckedChangeListener(null)
        checked = check
        checkBox?.let {
            it.isChecked = check
            it.setOnCheckedChangeListener(checkedChangeListener)
        }
    }


    private lateinit var checkedChangeListener: CompoundButton.OnCheckedChangeListener
    fun setOnCheckedChangeListener(checkedChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.checkedChangeListener = checkedChangeListener
        checkBox?.setOnCheckedChangeListener(checkedChangeListener)
    }

    open fun setPrice(price: PriceUI) {
        // A price that is not above zero hides the whole block instead of showing an empty price.
        if (price.current.price > 0) {
            tvPrice?.text = price.toString()
        } else {
            visibility = View.GONE
        }
    }

    lateinit var defMessage: String
}
