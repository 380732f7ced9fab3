/*
 * Renders an expandable parent row of a features plan list, showing its title and icon and sending
 * taps to the parent adapter. Each bind replaces the click action with one tied to the latest
 * data. A tap on a collapsed row first records the row's tag through the TagPresenter, then lets
 * the adapter act on the row's current position.
 */
package plus.holder

import android.content.Context
import android.os.Bundle
import android.view.View
import app.core2.ApiErrorState
import app.core2.ScreenView
import app.extensions.setOnClickAction
import app.image4.displayImage
import app.plus.databinding.PlusInfoHeaderBinding
import app.tags.TagPresenter
import app.ui.extensions2.recyclerPresenter
import de.lanvivex.domain.plus.data.FeaturesPlanParentUI
import de.lanvivex.shared.data.Notice
import ui.expandable.ParentExpandableViewHolder

class FeaturesPlanParentHolder(binding: PlusInfoHeaderBinding) : ParentExpandableViewHolder<PlusInfoHeaderBinding>(binding), ScreenView {

    /**
     * Each ScreenView method here is re-declared only to call ScreenView's own implementation
     * through a qualified super call.
     */
    override fun showPreloader(message: Int) {
        super<ScreenView>.showPreloader(message)
    }

    override fun hidePreloader(message: Int) {
        super<ScreenView>.hidePreloader(message)
    }

    override fun showMessage(message: String?) {
        super<ScreenView>.showMessage(message)
    }

    override fun showApiError(error: ApiErrorState?) {
        super<ScreenView>.showApiError(error)
    }

    override fun showEmpty(message: Int) {
        super<ScreenView>.showEmpty(message)
    }

    override fun showNotice(notice: Notice?) {
        super<ScreenView>.showNotice(notice)
    }

    override val context: Context
        get() = super<ParentExpandableViewHolder>.context
    val bundle: Bundle
        get() = Bundle()

    val presenter: TagPresenter by recyclerPresenter {
        TagPresenter()
    }

    override fun bind(data: Any?) {
        super<ParentExpandableViewHolder>.bind(data)
        // Data that is not a FeaturesPlanParentUI, null included, throws ClassCastException here.
        val ui = data as FeaturesPlanParentUI

        binding.title = ui.title

        binding.ivIcon.displayImage(ui.imageUrl)

        // Applies the title binding at once instead of on the next frame, so a reused row never
        // shows an earlier item's title.
        binding.executePendingBindings()

        itemView.setOnClickAction { onClick(ui, this) }
    }

    private fun onClick(ui: FeaturesPlanParentUI, holder: FeaturesPlanParentHolder) {
        if (!ui.isExpanded) {
            holder.presenter.addTag(ui.tag)
        }
        holder.parentAdapter.onParentAction(ui, holder.bindingAdapterPosition)
    }

    override val rotatableView: View
        get() = binding.ivArrow
}
