package app.list

import android.view.View
import adapter.decoupled.FactoryItemViewHolder

/**
 * Gives the layout of each list item and the holder for an inflated layout. A factory overrides
 * the layout under one of its two names (getLayoutId or getLayoutRes); each defaults to the other.
 */
interface BlockViewFactory {
    fun getLayoutId(uiModel: ListItem): Int = getLayoutRes(uiModel)
    fun getLayoutRes(uiModel: ListItem): Int = getLayoutId(uiModel)
    fun layoutFor(item: ListItem): Int = getLayoutRes(item)

    fun createViewHolder(viewType: Int, view: View): FactoryItemViewHolder
    fun create(viewType: Int, view: View): FactoryItemViewHolder = createViewHolder(viewType, view)
}
