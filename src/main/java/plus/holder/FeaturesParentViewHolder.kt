/*
 * Binds a parent row of the features list, setting its title and description text directly on the
 * views.
 */
package plus.holder

import app.plus.databinding.PlusInfoParentBinding
import ui.expandable.LifecycleBindingViewHolder
import de.lanvivex.domain.plus.data.FeaturesPlanParentUI

class FeaturesParentViewHolder(binding: PlusInfoParentBinding) : LifecycleBindingViewHolder<PlusInfoParentBinding>(binding) {

    override fun bind(data: Any?) {
        super.bind(data)
        val featureItem = data as FeaturesPlanParentUI

        binding.titleText.text = featureItem.title
        binding.descriptionText.text = featureItem.description

        // Flushes pending bindings right away so the row is complete before it is drawn.
        binding.executePendingBindings()
    }
}
