/*
 * A RecyclerView adapter that lists cards and keeps at most one selected, tracked by alias in
 * selectedAliases rather than by position. submitCards first prunes selections whose card is gone,
 * then diffs in the new list, and on the first non-empty submission selects the first card.
 * Selection changes redraw only the affected rows through partial-bind payloads and are reported
 * to the SelectionListener per row and as a whole. selectionEnabled switches the delete control on
 * every row at once.
 */
package app.checkout.cards

import android.view.ViewGroup
import adapter.DiffListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.checkout.cards2.CardViewHolder
import app.diff.ListDiffCallback
import de.lanvivex.domain.checkout.data.CardUI
import databinding.CardItemBinding
import ui.expandable.ItemViewHolder
import listeners.ItemClickListener
import selection.SelectionListener

class CardSelectionAdapter(
    private val selectionListener: SelectionListener<CardUI>,
) : DiffListAdapter<CardUI>(
    actionListener = object : ItemClickListener {
        /**
         * Clicks the base class reports through actionListener go to onCardAction, the same
         * callback as delete clicks; the cast assumes every item is a CardUI.
         */
        override fun onItemClick(position: Int, item: Any) {
            selectionListener.onCardAction(position, item as CardUI)
        }
    }
) {

    private val selectedAliases = mutableSetOf<String>()
    private var selectionEnabled = false
    // Stays true until the first non-empty submitCards, so the first card is auto-selected only
    // once per adapter instance.
    private var autoSelectPending = true

    override fun createDiffCallback(newItems: List<CardUI>): DiffUtil.Callback {
        return CardDiffCallback(mutableItems, newItems)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = CardItemBinding.inflate(inflater, parent, false)
        return CardViewHolder(binding)
    }

    // A full bind re-wires the holder with the current checked and delete state before the base
    // class binds the item itself.
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        if (holder is CardViewHolder) {
            val ui = getItem(position)
            holder.setCallbacks(
                checked = selectedAliases.contains(ui.alias),
                deletable = selectionEnabled,
                onCardClick = ::toggleSelection,
                onDeleteClick = { index, item ->
                    selectionListener.onCardAction(index, item)
                }
            )
        }
        super.onBindViewHolder(holder, position)
    }

    // With payloads, only callbacks and the changed checked or deletable state are refreshed and
    // the base bind is skipped; an empty payload list goes to super.
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is CardViewHolder && payloads.isNotEmpty()) {
            val ui = getItem(position)
            holder.setCallbacks(
                checked = selectedAliases.contains(ui.alias),
                deletable = selectionEnabled,
                onCardClick = ::toggleSelection,
                onDeleteClick = { index, item ->
                    selectionListener.onCardAction(index, item)
                }
            )
            // Payloads for one row can arrive merged, e.g. a selection change and
            // setSelectionEnabled before the next layout, so each one is applied.
            payloads.forEach { payload ->
                when (payload) {
                    SelectedChangedPayload -> holder.setChecked(selectedAliases.contains(ui.alias))
                    EnabledChangedPayload -> holder.setDeletable(selectionEnabled)
                }
            }
            return
        }

        super.onBindViewHolder(holder, position, payloads)
    }

    // Redraws the union of old and new selections so both the unchecked and the newly checked rows
    // update; aliases no longer in the list are skipped.
    fun updateSelectedItems(previousSelection: Set<String>) {
        val changedAliases = selectedAliases + previousSelection
        changedAliases.forEach { alias ->
            val position = mutableItems.indexOfFirst { it.alias == alias }
            if (position >= 0) {
                notifyItemChanged(position, SelectedChangedPayload)
            }
        }

        if (previousSelection != selectedAliases) {
            notifySelectionChanged()
        }
    }

    // retainSelection runs before updateItems so pruned selections never bind; selectCard looks
    // the card up in mutableItems, so it must come after updateItems. The early return skips
    // updateSelectedItems because selectCard already redrew and notified.
    fun submitCards(cards: List<CardUI>) {
        val previousSelection = selectedAliases.toSet()
        retainSelection(cards)
        updateItems(cards)

        if (autoSelectPending && cards.isNotEmpty()) {
            autoSelectPending = false
            selectCard(cards.first(), true)
            return
        }

        updateSelectedItems(previousSelection)
    }

    fun retainSelection(cards: List<CardUI>) {
        val previousSelection = selectedAliases.toSet()
        val currentAliases = cards.mapTo(linkedSetOf()) { it.alias }
        // Keeps only aliases still in the new list, e.g. selected B with new cards A and C leaves
        // nothing selected, and the listener is told.
        val retainedAliases = selectedAliases.filterTo(linkedSetOf()) { it in currentAliases }
        selectedAliases.clear()
        selectedAliases.addAll(retainedAliases)
        if (previousSelection != selectedAliases) {
            notifySelectionChanged()
        }
    }

    fun selectCard(card: CardUI, notify: Boolean) {
        // indexOf matches by CardUI equality, unlike the alias matching used elsewhere here, so a
        // card not equal to a listed item is ignored.
        val position = mutableItems.indexOf(card)
        if (position < 0) return

        val currentAlias = selectedAliases.firstOrNull()
        if (currentAlias == card.alias) return

        // The previous card is deselected and its row redrawn; if it is no longer listed, its
        // alias is only dropped, with no listener call.
        if (currentAlias != null) {
            val currentIndex = mutableItems.indexOfFirst { it.alias == currentAlias }
            if (currentIndex >= 0) {
                selectedAliases.remove(currentAlias)
                notifyItemChanged(currentIndex, SelectedChangedPayload)
                selectionListener.onItemSelectionChanged(currentIndex, false)
            } else {
                selectedAliases.remove(currentAlias)
            }
        }

        selectedAliases.add(card.alias)
        notifyItemChanged(position, SelectedChangedPayload)
        selectionListener.onItemSelectionChanged(position, true)

        // With notify false, only the per-row onItemSelectionChanged calls fire.
        if (notify) {
            notifySelectionChanged()
        }
    }

    fun removeCard(card: CardUI) {
        val removed = selectedAliases.remove(card.alias)
        if (mutableItems.indexOf(card) >= 0) {
            remove(card)
        }
        // The listener hears about a removal only when the removed card was the selected one.
        if (removed) {
            notifySelectionChanged()
        }
    }

    fun getSelectedCount(): Int = selectedAliases.size

    fun findSelectedCard(): CardUI? {
        // Returns null when nothing is selected or the selected alias has no matching item.
        val selectedAlias = selectedAliases.firstOrNull() ?: return null
        return mutableItems.firstOrNull { it.alias == selectedAlias }
    }

    fun setSelectionEnabled(enabled: Boolean) {
        if (selectionEnabled != enabled) {
            selectionEnabled = enabled

            // The payload makes every row update only its delete control; an empty list is
            // skipped.
            if (itemCount > 0) {
                notifyItemRangeChanged(0, itemCount, EnabledChangedPayload)
            }
        }
    }

    fun isSelectionEnabled(): Boolean = selectionEnabled

    private fun toggleSelection(card: CardUI) {
        // Tapping the selected card does not deselect it; the listener gets onAlreadySelected
        // instead.
        if (selectedAliases.contains(card.alias)) {
            selectionListener.onAlreadySelected()
            return
        }

        selectCard(card, notify = true)
    }

    private fun notifySelectionChanged() {
        selectionListener.onSelectionUpdating()
        // Compares sizes only: one card selected out of one gives true, one out of two gives
        // false, and an empty list gives false.
        val allSelected = selectedAliases.isNotEmpty() && selectedAliases.size == mutableItems.size
        selectionListener.onAllSelectedChanged(allSelected)
    }

    private class CardDiffCallback(
        oldItems: List<CardUI>,
        newItems: List<CardUI>,
    ) : ListDiffCallback<CardUI>(oldItems, newItems) {
        override fun haveSameHash(oldItem: CardUI, newItem: CardUI): Boolean = oldItem == newItem

        override fun areObjectsEqual(oldItem: CardUI, newItem: CardUI): Boolean = oldItem.alias == newItem.alias
    }

    private companion object {
        /**
         * Markers passed to notifyItemChanged so the partial bind knows which state changed.
         */
        object SelectedChangedPayload
        object EnabledChangedPayload
    }
}
