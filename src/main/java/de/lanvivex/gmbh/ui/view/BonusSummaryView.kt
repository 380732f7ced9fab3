/*
 * Bonus row built on AllDataCheckableBlock. initViews inflates the bonus layout, binds the message
 * text and a Switch as the check box, and makes the message open BonusInfoFragment, while a tap on
 * the row flips the switch. setPrice writes the formatted price into both the message and the
 * bonus price text and, unlike the base, never hides the row.
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Switch
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import de.lanvivex.core.db.models.Price
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.ui.activity.AppActivity
import de.lanvivex.gmbh.ui.bonus.BonusInfoFragment

import unnamed.ViewUtils

class BonusSummaryView : AllDataCheckableBlock {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initViews() {
        ConstraintLayout.inflate(context, R.layout.bonus_summary, this)
        tvMessage = getCachedView(R.id.tvBonusMessage)!! as TextView
        checkBox = getCachedView(R.id.switchBonus)!! as Switch

        // The context must be an AppActivity for this cast to succeed.
        tvMessage.setOnClickListener {
            (context as AppActivity).navigator().showFragment(BonusInfoFragment())
        }
        ViewUtils.setOnClick(this) {
            // Sets the box directly rather than through isChecked, so the listener is notified of
            // the flip.
            checkBox.isChecked = isChecked.not()
        }
    }

    override fun setPrice(price: Price) {
        tvMessage.text = context.getString(R.string.bonus_message, price.toString())
        (getCachedView(R.id.tvBonusPrice)!! as TextView).text = Price.toString(price.getCurrent().price)
    }

    private var viewCache: HashMap<Int, View?>? = null

    override fun getCachedView(id: Int): View? {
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
