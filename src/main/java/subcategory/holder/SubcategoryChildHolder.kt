/*
 * Row holder for a subcategory child in an expandable list. It binds a SubcategoryChildUI and, on
 * click, asks the presenter to open it and to report the selection together with its parent.
 * Navigation goes through an AppRouter looked up from the holder's context. The bundle handed to
 * the view is the current fragment's arguments, or an empty Bundle when there is no fragment or it
 * has no arguments.
 */
package subcategory.holder

import android.content.Context
import android.os.Bundle
import app.binding.SubcategoryListChildBinding
import app.extensions.setOnClickAction
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import app.ui.extensions2.recyclerPresenter
import category.subcategory.ui.SubcategoryPresenter
import category.subcategory.ui.SubcategoryChildView
import de.lanvivex.domain.category.data.SubcategoryChildUI
import de.lanvivex.domain.category.data.SubcategoryLogicalParentUI
import ui.expandable.ChildExpandableViewHolder

class SubcategoryChildHolder(
    binding: SubcategoryListChildBinding
) : ChildExpandableViewHolder<SubcategoryListChildBinding>(binding), SubcategoryChildView {

    /**
     * Looked up on first use rather than when the holder is constructed.
     */
    private val navigator: AppRouter by lazy { context.findNavigator() }
    val presenter by recyclerPresenter { SubcategoryPresenter() }

    /**
     * Read from childAdapter at the holder's position in that adapter. Throws IllegalStateException if
     * that item is not a SubcategoryLogicalParentUI.
     */
    val parentUI: SubcategoryLogicalParentUI
        get() = childAdapter.getParentAt(bindingAdapterPosition) as? SubcategoryLogicalParentUI?
            ?: error("SubcategoryLogicalParentUI cannot be null")

    override val bundle: Bundle
        get() = navigator.currentFragment?.arguments ?: Bundle()

    override fun navigateTo(screenAlias: String, bundle: Bundle) {
        navigator.navigate(screenAlias, bundle)
    }

    override fun bind(data: Any?) {
        super.bind(data)

        // Null data fails with IllegalArgumentException, and data of another type fails with
        // ClassCastException.
        val subcategoryChild = requireNotNull(data) as SubcategoryChildUI

        binding.setSubcategoryChild(subcategoryChild)

        // The listener is set again on every bind so that the closure captures the child currently
        // shown.
        itemView.setOnClickAction { onChildClicked(subcategoryChild) }
    }

    private fun onChildClicked(subcategoryChild: SubcategoryChildUI) {
        presenter.openSubcategory(subcategoryChild)

        // The parent is read at click time from the current bindingAdapterPosition, after
        // openSubcategory has run, and throws if that item is not a logical parent.
        val parentSubcategory = parentUI

        presenter.reportSubcategorySelection(parentSubcategory, subcategoryChild)
    }
}
