/*
 * Base for checkable price rows built on ConstraintLayout. Each constructor calls initViews, which
 * subclasses override to inflate their layout and assign the late-initialized views, so tvPrice,
 * tvMessage and checkBox must be set there before any setter touches them. The listener passed to
 * setOnCheckedChangeListener is kept so that the isChecked setter can detach it, change the box
 * silently and then reattach it. setPrice shows a positive amount and hides the whole block
 * otherwise.
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.lanvivex.core.db.models.Price

abstract class AllDataCheckableBlock : ConstraintLayout {
    protected lateinit var tvPrice: TextView
    protected lateinit var tvMessage: TextView
    protected lateinit var checkBox: CompoundButton
    protected lateinit var defMessage: String
    protected lateinit var checkedChangeListener: CompoundButton.OnCheckedChangeListener
    protected var lvChecked: Boolean = false

    /**
     * Reading goes straight to the box, and writing also records the value in lvChecked.
     * setOnCheckedChangeListener must have run first, since the setter reattaches
     * checkedChangeListener.
     */
    var isChecked: Boolean
        get() = checkBox.isChecked
        set(checked) {
            // Changes the state without notifying the listener
            checkBox.setOnCheckedChangeListener(null)
            lvChecked = checked
            checkBox.isChecked = checked
            checkBox.setOnCheckedChangeListener(checkedChangeListener)
        }

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    open fun initViews() {}

    /**
     * A price of 0 or below, for example 0.0, sets the block to GONE instead of showing an amount.
     */
    open fun setPrice(price: Double) {
        if (price > 0)
            tvPrice.text = Price.toString(price)
        else
            this.setVisibility(View.GONE)
    }

    /**
     * Same rule, applied to the current price held inside the Price object.
     */
    open fun setPrice(price: Price) {
        if (price.getCurrent().price > 0)
            tvPrice.text = price.toString()
        else
            this.setVisibility(View.GONE)
    }

    fun setOnCheckedChangeListener(checkedChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.checkedChangeListener = checkedChangeListener
        checkBox.setOnCheckedChangeListener(checkedChangeListener)
    }

    private var viewCache: HashMap<Int, View?>? = null

    // Looks a view up by id once and keeps it for later calls
    open fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }
}
