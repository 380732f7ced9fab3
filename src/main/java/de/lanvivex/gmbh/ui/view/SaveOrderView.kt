/*
 * Defines the ordering protection block. initViews inflates its layout and binds the checkbox and
 * price text into fields inherited from AllDataCheckableBlock. It fills the description from a
 * string resource formatted with the fixed argument "200".
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.TextView
import de.lanvivex.chat.R

class SaveOrderView : AllDataCheckableBlock {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun initViews() {
        inflate(context, R.layout.view_save_order, this)
        checkBox = findViewById<CheckBox>(R.id.secureOrderingCheck)
        tvPrice = findViewById<TextView>(R.id.priceSecurity)
        findViewById<TextView>(R.id.textSecurity).text = context.getString(R.string.section_ordering_protect_text_price, "200")
    }

    companion object
}
