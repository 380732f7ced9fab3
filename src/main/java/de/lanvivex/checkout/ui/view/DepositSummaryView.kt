/*
 * Shows the deposit balance row and switches between two states. In the normal state the deposit
 * can be toggled with a checkbox. In the payment-error state the checkbox and divider are hidden,
 * and the message shows the error with the change-payment text styled. initViews sets defMessage,
 * which the normal state restores.
 */
package de.lanvivex.checkout.ui.view

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import app.binding3.DepositSummaryBinding
import app.ui.extensions.getColor
import app.ui.extensions.getFont
import app.ui.extensions.getString
import spannable.SpannableBuilder
import app.resources10.StringIds
import app.resources6.ColorResources
import app.resources6.FontResIds

class DepositSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AllDataCheckableBlock(context, attrs) {

    fun showPaymentMessage(errorMessage: String?) {
        // A null or empty message selects the normal state.
        if (errorMessage != null && errorMessage.isNotEmpty()) {
            binding.lvDivider?.visibility = GONE
            checkBox?.visibility = GONE
            tvMessage?.setTextColor(getColor(ColorResources.new_grey_text_3_controls))
            tvMessage?.typeface = getFont(FontResIds.roboto_regular)
            // Each of the two span calls receives actionText, giving it a bold font and the darker
            // grey color over the regular grey error text.
            val actionText = getString(StringIds.change_payment)
            tvMessage?.text = SpannableBuilder(errorMessage)
                .span(getFont(FontResIds.roboto_bold), actionText)
                .span(
                    ForegroundColorSpan(
                        getColor(ColorResources.new_grey_text_1)
                    ),
                    actionText
                )
                .build()
        } else {
            // Undoes every change made by the error branch, so calls may alternate between the two
            // states.
            checkBox?.visibility = View.VISIBLE
            tvMessage?.text = defMessage
            tvMessage?.setTextColor(getColor(ColorResources.new_grey_text_1))
            tvMessage?.typeface = getFont(FontResIds.roboto_bold)
            binding.lvDivider?.visibility = View.VISIBLE
        }
    }

    private lateinit var binding: DepositSummaryBinding

    /**
     * Binds the base class's price, message and checkbox fields, so the inherited setPrice writes
     * the balance into tvDepositBalance.
     */
    override fun initViews() {
        DepositSummaryBinding.inflate(LayoutInflater.from(context), this, true).also {
            binding = it
        }
        tvPrice = binding.tvDepositBalance
        tvMessage = binding.tvDepositMessage
        checkBox = binding.checkBoxDeposit
        defMessage = context.getString(StringIds.deposit_content)
    }


}
