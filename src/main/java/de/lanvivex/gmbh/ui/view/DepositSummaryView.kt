/*
 * A checkable deposit block whose shared fields come from AllDataCheckableBlock. initViews
 * inflates the deposit layout and binds the price text, message text, checkbox and default message
 * into those fields. updateMessage then switches the block between two states. In the normal
 * state, the checkbox, divider and default message show. In the error state, they are hidden, the
 * block is unchecked, and the error text is shown.
 */
package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import unnamed.ContextColors
import unnamed.FontLoader
import de.lanvivex.chat.R
import unnamed.TextSpans

class DepositSummaryView : AllDataCheckableBlock {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun initViews() {
        inflate(context, R.layout.view_deposit_summary, this)
        tvPrice = findViewById<TextView>(R.id.tvDepositBalance)
        tvMessage = findViewById<TextView>(R.id.tvDepositMessage)
        checkBox = findViewById<CheckBox>(R.id.checkBoxDeposit)
        defMessage = context.getString(R.string.deposit_content)
    }

    fun updateMessage(error: String?) {
        // Null and empty both count as no error. Each branch sets the checkbox, divider, text,
        // colour and typeface, so the two can follow each other in any order. Only the error
        // branch touches the checked state, so returning to normal leaves the block unchecked.
        if (error.isNullOrEmpty()) {
            checkBox.visibility = View.VISIBLE
            tvMessage.text = defMessage
            tvMessage.setTextColor(ContextColors.getColor(context, de.lanvivex.chat.R.color.almost_black))
            tvMessage.typeface = FontLoader.getFont(context, R.font.opensans_regular)
            findViewById<View>(R.id.lvDivider).visibility = View.VISIBLE
        } else {
            isChecked = false
            findViewById<View>(R.id.lvDivider).visibility = View.GONE
            checkBox.visibility = View.GONE
            tvMessage.setTextColor(ContextColors.getColor(context, de.lanvivex.chat.R.color.dark_grey))
            tvMessage.typeface = FontLoader.getFont(context, R.font.opensans_semibold)
            val error_mask = context.resources.getString(R.string.change_payment)
            // The error text, the change_payment string, a bold span and the almost_black colour
            // go to TextSpans.highlight, and its result becomes the message.
            tvMessage.text = TextSpans.highlight(error, error_mask, StyleSpan(Typeface.BOLD), ContextColors.getColor(context, de.lanvivex.chat.R.color.almost_black))
        }
    }
}
