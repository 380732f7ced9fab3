/*
 * Shows a bonus-account summary with a switch and an info icon; the icon opens the bonus info
 * screen through the app navigator.
 */
package de.lanvivex.checkout.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import app.binding3.BonusSummaryBinding
import app.navigation3.AppRouter
import navigation.findNavigator
import app.scenes.PageScene
import app.resources10.StringIds

import de.lanvivex.domain.product.data.model.PriceUI

class BonusSummaryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AllDataCheckableBlock(context, attrs) {

    /**
     * Resolved on the first tap of the info icon, not during construction.
     */
    private val navigator: AppRouter by lazy { createNavigator(context) }

    private fun createNavigator(context: Context) = context.findNavigator()

    /**
     * Unlike the base version, visibility is never changed here, so a zero bonus is still shown.
     * The formatted price goes into both the message template and the bonus price label.
     */
    override fun setPrice(price: PriceUI) {
        val priceStr = price.toString()
        tvMessage?.text = context.getString(StringIds.you_can_use_for_your_bonus_account, priceStr)
        binding.tvBonusPrice.text = priceStr
    }

    /**
     * Called from the base constructor, so binding is stored here rather than in an initializer.
     * tvPrice is left null here.
     */
    override fun initViews() {
        val binding = BonusSummaryBinding.inflate(LayoutInflater.from(context), this, true)
        this.binding = binding
        tvMessage = binding.tvBonusMessage
        checkBox = binding.switchBonus
        binding.ivInfo.setOnClickListener {
            navigator.push(
                PageScene(screen = "de.lanvivex.profile.fragment.bonus.BonusInfoFragment")
            )
        }

    }

    private lateinit var binding: BonusSummaryBinding
}
