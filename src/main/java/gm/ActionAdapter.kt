/*
 * Extends DiffListAdapter over items of type Any and passes it the click listener, so clicks go to
 * the caller's ItemClickListener.
 */
package gm

import android.view.ViewGroup
import adapter.DiffListAdapter
import app.about.PageViewHolder
import app.aboutpage.databinding.RowAboutListBinding
import ui.expandable.ItemViewHolder
import listeners.ItemClickListener

class ActionAdapter(
    actionListener: ItemClickListener
) : DiffListAdapter<Any>(
    itemClickListener = actionListener
) {

    /**
     * viewType is ignored, so every row gets a PageViewHolder over a newly inflated
     * RowAboutListBinding.
     */
    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder = PageViewHolder(
        binding = RowAboutListBinding.inflate(inflater, parent, false),
    )
}
