/*
 * Row holder for an expandable subcategory parent. A click forwards the toggle to the presenter,
 * which calls back through the SubcategoryParentView methods to show loading on the arrow and to
 * deliver children. Loaded children fill the model only when it has none, and the parent adapter
 * is then told to act on this parent at its position.
 */
package subcategory.holder

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.SubcategoryListParentBinding
import app.extensions.setOnClickAction
import category.subcategory.ui.LogicalCategoryPresenter
import category.subcategory.ui.SubcategoryParentView
import app.ui.extensions2.recyclerPresenter
import de.lanvivex.domain.category.data.SubcategoryChildUI
import de.lanvivex.domain.category.data.SubcategoryLogicalParentUI
import ui.expandable.ParentExpandableViewHolder

class SubcategoryParentHolder(
    binding: SubcategoryListParentBinding
) : ParentExpandableViewHolder<SubcategoryListParentBinding>(binding), SubcategoryParentView {

    val presenter by recyclerPresenter { LogicalCategoryPresenter() }

    /**
     * Assigned in bind, so a presenter callback that arrives before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var subcategoryUI: SubcategoryLogicalParentUI

    override val bundle: Bundle
        get() = Bundle()

    override val rotatableView: View
        get() = binding.icArrow

    override fun onChildrenLoaded(subcategories: MutableList<SubcategoryChildUI>) {
        // Keeps a second load from appending the same children again.
        if (subcategoryUI.child.isEmpty()) {
            subcategoryUI.child.addAll(subcategories)
        }

        parentAdapter.onParentAction(this.subcategoryUI, bindingAdapterPosition)
    }

    override fun onLoadingStarted(delayInMillis: Int) {
        // Blocks further clicks while children load, so a second toggle cannot start.
        itemView.isClickable = false
        binding.icArrow.showLoading(true)
    }

    override fun onLoadingFinished(delayInMillis: Int) {
        itemView.isClickable = true
        binding.icArrow.showLoading(false)
    }

    override fun bind(data: Any?) {
        super.bind(data)

        subcategoryUI = requireNotNull(data) as SubcategoryLogicalParentUI

        binding.setSubcategory(subcategoryUI)

        // Applies the binding immediately instead of on the next frame, so the row shows the new
        // parent right away.
        binding.executePendingBindings()

        itemView.setOnClickAction { onToggleClicked() }
    }

    private fun onToggleClicked() {
        with(presenter) {
            // Passes the requested state, the inverse of the current isExpanded, and does not flip
            // the model here.
            submitSelectionEvents(subcategoryUI.id, !subcategoryUI.isExpanded)
            onLogicalParentChanged(subcategoryUI)
        }
    }
}
