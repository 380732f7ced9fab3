/*
 * Fills a compact feature row from a FeaturesPlanUi with a title, an icon loaded from a URL, and
 * an optional highlight when the item carries a BeldeLix block. The enabled flag decides the title
 * color and the icon's background and tint. Each style is set in both the enabled and disabled
 * case, and in both the block and no-block case, so a recycled row shows nothing left from its
 * previous item.
 */
package plus.holder

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.image4.displayImage
import app.plus.databinding.SubscriptionsBenefitBinding as FeaturesPlanBinding
import app.plus.res.DrawableRes
import app.resources6.ColorResources
import ui.expandable.LifecycleBindingViewHolder
import app.ui.extensions.color
import ui.shape.ShapeDrawableBuilder
import de.lanvivex.domain.plus.data.BeldeLixBlockUi
import de.lanvivex.domain.plus.data.FeaturesPlanUi

class FeaturesPlanViewHolder(binding: FeaturesPlanBinding) : LifecycleBindingViewHolder<FeaturesPlanBinding>(binding) {

    override fun bind(data: Any?) {
        super.bind(data)
        val featureItem = data as FeaturesPlanUi

        binding.titleText.text = featureItem.title
        updateEnabledState(featureItem.isEnabled)
        updateImageStyle(featureItem.isEnabled)

        binding.ivBenefitIcon.displayImage(featureItem.imageUrl)

        bindBeldeLix(featureItem.beldeLixBlock)
    }

    private fun bindBeldeLix(block: BeldeLixBlockUi?) {
        if (block != null) {
            // With a block, the whole container gets the bg_expert_check background and the
            // block's subtitle is shown.
            binding.containerLayout.background = ContextCompat.getDrawable(context, DrawableRes.bg_expert_check)
            binding.tvAdditionalDesc.text = block.subtitle
            binding.tvAdditionalDesc.isVisible = true
        } else {
            // Without a block, the background, text and visibility are all cleared, not only
            // hidden, so no old subtitle lingers.
            binding.containerLayout.background = null
            binding.tvAdditionalDesc.text = null
            binding.tvAdditionalDesc.isVisible = false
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
        // The radius here is 20, smaller than the 42 and 32 that the other feature rows pass.
        val bgDrawable = ShapeDrawableBuilder(context)
            .setColorRes(bgColor)
            .setCornerRadius(20)
            .build()
        binding.ivBenefitIcon.background = bgDrawable

        val iconColor = when {
            isEnabled -> ColorResources.greyish_brown
            else -> ColorResources.pinkish_grey
        }
        binding.ivBenefitIcon.setColorFilter(color(iconColor))
    }
}
