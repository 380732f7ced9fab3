/*
 * Fills a detailed feature row from a FeaturesPlanUi with a title, an icon loaded from a URL, a
 * description, an optional annotated note and an optional price block. The enabled flag sets both
 * the title color and the icon's look. The private helpers rebuild those styles on each bind, so a
 * reused row keeps nothing from its last item.
 */
package plus.holder

import android.view.View
import androidx.core.view.isVisible
import app.image4.displayImage
import app.plus.databinding.BenefitDetailedRowBinding
import app.resources6.ColorResources
import ui.expandable.LifecycleBindingViewHolder
import app.ui.extensions.color
import ui.shape.ShapeDrawableBuilder
import app.ui.text.setAnnotatedText
import de.lanvivex.domain.plus.data.BeldeLixBlockUi
import de.lanvivex.domain.plus.data.FeaturesPlanUi

class FeaturesDetailViewHolder(binding: BenefitDetailedRowBinding) : LifecycleBindingViewHolder<BenefitDetailedRowBinding>(binding) {

    override fun bind(data: Any?) {
        super.bind(data)
        // A null value, or any type other than FeaturesPlanUi, makes this cast throw
        // ClassCastException.
        val featureItem = data as FeaturesPlanUi

        binding.titleText.text = featureItem.title
        updateEnabledState(featureItem.isEnabled)
        updateImageStyle(featureItem.isEnabled)

        binding.iconImage.displayImage(featureItem.imageUrl)

        binding.detailsText.text = featureItem.description

        bindBeldeLix(featureItem.beldeLixBlock)

        val priceBlock = featureItem.priceBlock
        if (priceBlock != null) {
            binding.priceBlock.setPriceBlock(priceBlock)
        } else {
            binding.priceBlock.visibility = View.GONE
        }
    }

    /**
     * Visibility is set in both branches because the row is reused. A null block hides the note,
     * and otherwise the block's text is rendered with its annotations.
     */
    fun bindBeldeLix(block: BeldeLixBlockUi?) {
        if (block != null) {
            binding.descriptionText.isVisible = true
            binding.descriptionText.setAnnotatedText(block.text)
        } else {
            binding.descriptionText.isVisible = false
        }
    }

    private fun updateEnabledState(isEnabled: Boolean) {
        val textColor = when {
            isEnabled -> ColorResources.greyish_brown
            else -> ColorResources.grey
        }
        binding.titleText.setTextColor(color(textColor))
    }

    /**
     * Builds a new rounded background on each bind with radius 42, starship when enabled and
     * light_grey when not. The icon tint switches between greyish_brown and pinkish_grey on the
     * same flag.
     */
    private fun updateImageStyle(isEnabled: Boolean) {
        val bgColor = when {
            isEnabled -> ColorResources.starship
            else -> ColorResources.light_grey
        }
        val bgDrawable = ShapeDrawableBuilder(context)
            .setColorRes(bgColor)
            .setCornerRadius(42)
            .build()
        binding.iconImage.background = bgDrawable

        val iconColor = when {
            isEnabled -> ColorResources.greyish_brown
            else -> ColorResources.pinkish_grey
        }
        binding.iconImage.setColorFilter(color(iconColor))
    }
}
