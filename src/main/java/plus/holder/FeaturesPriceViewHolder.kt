/*
 * Fills a horizontal feature row from a FeaturesPlanUi with a title, an icon from a URL, a
 * description, and a price block when one is present. The description goes through toSpanned
 * before display, unlike the plain text in the detailed row. The enabled flag picks the title
 * color and the icon's background and tint.
 */
package plus.holder

import android.view.View
import app.image4.displayImage
import app.plus.databinding.BenefitHorizontalRowBinding
import app.resources6.ColorResources
import ui.expandable.LifecycleBindingViewHolder
import app.ui.extensions.color
import app.ui.extensions.toSpanned
import ui.shape.ShapeDrawableBuilder
import de.lanvivex.domain.plus.data.FeaturesPlanUi

class FeaturesPriceViewHolder(binding: BenefitHorizontalRowBinding) : LifecycleBindingViewHolder<BenefitHorizontalRowBinding>(binding) {

    override fun bind(data: Any?) {
        super.bind(data)
        val featureItem = data as FeaturesPlanUi

        binding.titleText.text = featureItem.title
        updateEnabledState(featureItem.isEnabled)
        updateImageStyle(featureItem.isEnabled)

        binding.iconImage.displayImage(featureItem.imageUrl)
        binding.descriptionText.text = featureItem.description.toSpanned()
        val priceBlock = featureItem.priceBlock
        if (priceBlock != null) {
            binding.priceBlock.setPriceBlock(priceBlock)
        } else {
            // A null priceBlock hides the block with GONE, so it takes no space in the row.
            binding.priceBlock.visibility = View.GONE
        }
    }

    private fun updateEnabledState(isEnabled: Boolean) {
        val textColor = when {
            isEnabled -> ColorResources.greyish_brown
            else -> ColorResources.grey
        }
        binding.titleText.setTextColor(color(textColor))
    }

    private fun updateImageStyle(isEnabled: Boolean) {
        val bgColor = when {
            isEnabled -> ColorResources.starship
            else -> ColorResources.light_grey
        }
        // Makes a fresh rounded background of radius 32 on each bind, starship when enabled and
        // light_grey otherwise.
        val bgDrawable = ShapeDrawableBuilder(context)
            .setColorRes(bgColor)
            .setCornerRadius(32)
            .build()
        binding.iconImage.background = bgDrawable

        val iconColor = when {
            isEnabled -> ColorResources.greyish_brown
            else -> ColorResources.pinkish_grey
        }
        binding.iconImage.setColorFilter(color(iconColor))
    }
}
