/*
 * Renders one plan feature row, with a title, an icon and an optional extra block. The item's
 * enabled flag chooses the title colour, the icon's background colour and the icon's tint. The
 * icon image is loaded from a URL, with a placeholder. The extra block is either filled in or
 * fully cleared on every bind, so a reused row does not keep the previous item's state.
 */
package app.viewholder

import androidx.core.view.isVisible
import app.binding2.BenefitRowBinding
import app.image4.displayImage
import app.payments.DrawableIds
import app.resources6.ColorResources
import app.resources8.DrawableResIds
import app.ui.extensions.getColor
import app.ui.extensions.getDrawable
import de.lanvivex.domain.plus.data.BeldeLixBlockUi
import de.lanvivex.domain.plus.data.FeaturesPlanUi
import ui.expandable.TypedItemViewHolder
import ui.shape.ShapeDrawableBuilder

class FeaturesPlanViewHolder(binding: BenefitRowBinding) :
    TypedItemViewHolder<FeaturesPlanUi, BenefitRowBinding>(binding) {
    override fun bindItem(item: FeaturesPlanUi) = with(binding) {
        titleText.setText(item.title)
        updateTitleColor(item.isEnabled)
        // The tint set here is a colour filter on the image view, so it also applies to the image
        // that displayImage loads on the next line.
        updateIcon(item.isEnabled)
        iconImage.displayImage(item.imageUrl, placeholder = DrawableResIds.ic_empty_image)
        bindBeldeLixBlock(item.beldeLixBlock)
    }

    fun updateIcon(enabled: Boolean) {
        //update bg
        val colorRes = if (enabled) ColorResources.starship else ColorResources.light_grey
        // A new rounded, coloured background drawable is built on every bind instead of being
        // reused.
        val bg = ShapeDrawableBuilder(context)
            .setColorRes(colorRes)
            .setCornerRadius(20)
            .build()
        binding.iconImage.background = bg
        //update img color
        val tintColor = if (enabled) ColorResources.greyish_brown else ColorResources.pinkish_grey
        binding.iconImage.setColorFilter(getColor(tintColor))
    }

    fun updateTitleColor(enabled: Boolean) {
        val colorRes = if (enabled) ColorResources.greyish_brown else ColorResources.grey
        binding.titleText.setTextColor(getColor(colorRes))
    }

    /**
     * When a block is present, the row gets a highlighted background and shows the block's
     * subtitle.
     */
    fun bindBeldeLixBlock(ui: BeldeLixBlockUi?) = with(binding) {
        if (ui != null) {
            contentLayout.background = getDrawable(DrawableIds.bg_checkout_expert_check)
            additionalDescText.text = ui.subtitle
            additionalDescText.isVisible = true
        } else {
            contentLayout.background = null
            additionalDescText.text = null
            additionalDescText.isVisible = false
        }
    }
}
