/*
 * Binds a deposit entry into a three-text row, with the date as title, the type message as value
 * and a coloured sum as subtitle.
 */
package deposit.ui

import app.databinding.ImageThreeTextBinding
import app.extensions.formatDate
import app.resources6.ColorResources
import ui.expandable.LifecycleBindingViewHolder
import app.ui.extensions.getColor
import de.lanvivex.domain.profile.deposit.data.DepositItemUI
import de.lanvivex.domain.profile.deposit.data.DepositType

class DepositViewHolder(binding: ImageThreeTextBinding) : LifecycleBindingViewHolder<ImageThreeTextBinding>(binding) {
    private var textColor = ColorResources.green

    override fun bind(item: Any?) {
        super.bind(item)
        // Items that are not a DepositItemUI, null included, throw IllegalStateException instead
        // of being bound.
        val depositItem = item as? DepositItemUI ?: error("Item is not DepositItemUI")

        binding.titleView.text = depositItem.date?.formatDate()
        binding.valueView.text = depositItem.typeMessage

        // Red only when both conditions hold, e.g. a price of -5 on a Spent entry; a price of zero
        // or a negative non-spent entry stays green.
        textColor = if (depositItem.currentPrice < 0 && depositItem.depositType is DepositType.Spent) {
            ColorResources.chili_red
        } else {
            ColorResources.green
        }
        binding.subtitleView.setTextColor(getColor(textColor))
        binding.subtitleView.text = depositItem.sum
    }
}
