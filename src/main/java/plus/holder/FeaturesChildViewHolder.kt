/*
 * Binds a FeaturesPlanChildUI to an expandable child row through the layout's binding variable.
 */
package plus.holder

import app.plus.databinding.PlusInfoChildBinding
import ui.expandable.ChildExpandableViewHolder
import de.lanvivex.domain.plus.data.FeaturesPlanChildUI

class FeaturesChildViewHolder(binding: PlusInfoChildBinding) : ChildExpandableViewHolder<PlusInfoChildBinding>(binding) {

    override fun bind(data: Any?) {
        super.bind(data)
        val featureItem = data as FeaturesPlanChildUI

        binding.planChild = featureItem
        // Applies the item now rather than on the next frame, so a reused row never flashes the
        // old one.
        binding.executePendingBindings()
    }
}
