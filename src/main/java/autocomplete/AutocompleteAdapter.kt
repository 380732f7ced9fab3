/*
 * Shows autocomplete suggestions in a RecyclerView. A registry supplies the view types and view
 * holders, and AutocompleteDiffCallback compares the current items against new data. Stable ids
 * come from each item's title, article id and type value. While the adapter is attached, the
 * system bars reappear whenever the user starts dragging the list.
 */
package autocomplete

import adapter.DiffListAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.showSystemBars
import autocomplete2.AutocompleteDiffCallback
import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel
import listeners.ItemClickListener
import ui.expandable.ItemViewHolder
import autocomplete.viewtype.AutocompleteViewTypeRegistry

class AutocompleteAdapter(
    private val factory: AutocompleteViewTypeRegistry = AutocompleteViewTypeRegistry(),
    data: List<IAutocompleteUiModel>,
    actionListener: ItemClickListener,
) : DiffListAdapter<IAutocompleteUiModel>(ArrayList(data), actionListener) {

    /**
     * A single listener instance is kept so that the remove in onDetachedFromRecyclerView matches
     * the add in onAttachedToRecyclerView.
     */
    private val scrollListener = ScrollListener()

    init {
        setHasStableIds(true)
    }

    override fun createDiffCallback(data: List<IAutocompleteUiModel>): AutocompleteDiffCallback =
        AutocompleteDiffCallback(mutableItems, data)

    /**
     * The id is the hash of the string title-articleId-typeValue, so items with the same three
     * values get the same id.
     */
    override fun getItemId(position: Int): Long =
        with(getItem(position)) { "$title-$articleId-${autocompleteType.value}" }.hashCode().toLong()

    override fun getItemViewType(position: Int): Int =
        factory.getItemViewType(mutableItems[position])

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        factory.createViewHolder(
            parent,
            viewType,
            LayoutInflater.from(parent.context)
        )

    private class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) recyclerView.showSystemBars()
        }
    }
}
