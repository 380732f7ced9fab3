/*
 * Shows the answers of one poll in a RecyclerView and picks each row's layout from the poll type
 * and from whether the answer is additional. View holders report clicks back through the
 * ChoiceClickListener methods. These methods record chosen answers in selectedChoices and tell the
 * host through onSelectionChanged whether the user can continue. The single-selection position
 * lives in the companion object, so all instances share it, and creating a new adapter resets it.
 */
package rateus.polls

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.BaseListAdapter
import app.ratedialog.ItemCheckboxChoiceBinding
import app.ratedialog.MultiSelectItemBinding
import app.ratedialog.RadioItemBinding
import de.lanvivex.domain.rateus.data.ChoiceAnswerUI
import de.lanvivex.domain.rateus.data.PollsUI
import de.lanvivex.domain.rateus.data.SelectedAnswerUI
import de.lanvivex.domain.system.data.LinkUI
import rateus.listener.ChoiceClickListener
import rateus.choice.ui.CheckBoxChoiceViewHolder
import rateus.choice.ui.ChoiceViewHolder
import rateus.choice.ui.FocusableTextChoiceViewHolder
import rateus.choice.ui.RadioChoiceViewHolder
import rateus.choice.ui.TextChoiceViewHolder
import ui.expandable.LifecycleBindingViewHolder

/**
 * Adapter class for answers
 */
class PollAnswersAdapter(
    private val onLinkClick: ((link: LinkUI) -> Unit)?,
    private val onSelectionChanged: ((canBeContinued: Boolean) -> Unit)?
) : BaseListAdapter<ChoiceAnswerUI>(), ChoiceClickListener {

    companion object {
        private const val VIEW_TYPE_RADIO = 0
        private const val VIEW_TYPE_CHECK_BOX = 1
        private const val VIEW_TYPE_MULTI_SELECT = 2
        private const val VIEW_TYPE_ADDITIONAL = 3

        /**
         * Position of the last single-selected row, or NO_POSITION; outside init, only
         * setSelectedPosition changes it.
         */
        var selectedPosition = RecyclerView.NO_POSITION
            private set
    }

    private val items = arrayListOf<ChoiceAnswerUI>()
    private var columnCount: Int = 0
    /**
     * Keyed by adapter position, not by answer id.
     */
    val selectedChoices = hashMapOf<Int, SelectedAnswerUI>()

    var type = PollsUI.Type.RADIO

    init {
        // getItemId returns the answer id, so stable ids only work if ids are distinct within one
        // poll.
        setHasStableIds(true)
        selectedPosition = RecyclerView.NO_POSITION
    }

    override fun bindItemHolder(holder: LifecycleBindingViewHolder<*>, position: Int) {
        val item = items[position]
        (holder as ChoiceViewHolder).bind(item, this)
    }

    override fun bindItemHolderWithPayload(
        holder: LifecycleBindingViewHolder<*>,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // A non-empty payload, as sent by setSelectedPosition, lets the holder update only what
        // the payload names instead of rebinding the whole item.
        if (payloads.isNotEmpty()) {
            (holder as ChoiceViewHolder).bindPayloads(payloads.filterNotNull())
        } else {
            super.bindItemHolderWithPayload(holder, position, payloads)
        }
    }

    override fun setItems(data: List<ChoiceAnswerUI>) {
        items.clear()
        items.addAll(data)
        super.setItems(items)
    }

    fun getColumnCount(): Int = columnCount

    /**
     * Only radio and additional-radio rows get a partial payload; other types get null, which
     * makes RecyclerView rebind the whole row.
     */
    fun getPayloadForViewType(position: Int): String? {
        return when (getItemViewType(position)) {
            VIEW_TYPE_RADIO -> "RADIO_PAYLOAD"
            VIEW_TYPE_ADDITIONAL -> "TEXT_PAYLOAD"
            else -> null
        }
    }

    // region Override methods - Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return when (viewType) {
            VIEW_TYPE_MULTI_SELECT -> {
                val binding = MultiSelectItemBinding.inflate(inflater2, parent, false)
                TextChoiceViewHolder(binding)
            }

            VIEW_TYPE_ADDITIONAL -> {
                val binding = MultiSelectItemBinding.inflate(inflater2, parent, false)
                FocusableTextChoiceViewHolder(binding)
            }

            VIEW_TYPE_CHECK_BOX -> {
                val binding = ItemCheckboxChoiceBinding.inflate(inflater2, parent, false)
                CheckBoxChoiceViewHolder(binding)
            }

            else -> {
                val binding = RadioItemBinding.inflate(inflater2, parent, false)
                RadioChoiceViewHolder(binding)
            }
        }
    }

    /**
     * Stores the choice tied to the link but does not call onSelectionChanged.
     */
    override fun onLinkSelected(position: Int, link: LinkUI, selectedChoice: SelectedAnswerUI) {
        selectedChoices[position] = selectedChoice
        onLinkClick?.invoke(link)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id.toLong()

    /**
     * An additional answer gets a text row in RADIO and MULTI_SELECT polls; for example, an
     * additional answer in a RADIO poll maps to VIEW_TYPE_ADDITIONAL, while a normal answer in a
     * MULTI_SELECT poll falls through to the checkbox row.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position].isAdditional && type == PollsUI.Type.RADIO)
            VIEW_TYPE_ADDITIONAL
        else if (items[position].isAdditional && type == PollsUI.Type.MULTI_SELECT)
            VIEW_TYPE_MULTI_SELECT
        else if (type == PollsUI.Type.RADIO)
            VIEW_TYPE_RADIO
        else
            VIEW_TYPE_CHECK_BOX

    // endregion

    // region Override methods - ChoiceClickListener
    override fun isSelected(position: Int): Boolean = selectedChoices.containsKey(position)

    override fun setSelectedPosition(position: Int) {
        // Refreshes the previously selected row so it can clear its mark; nothing is refreshed on
        // the first selection or when the same row is chosen again.
        if (position != selectedPosition && selectedPosition >= 0)
            notifyItemChanged(selectedPosition, getPayloadForViewType(selectedPosition))
        selectedPosition = position
    }

    override fun onChoiceRemoved(position: Int, removedChoice: SelectedAnswerUI) {
        selectedChoices.remove(position)
        // Reports false only once the last choice is gone; removing one of several choices sends
        // nothing.
        if (selectedChoices.isEmpty()) onSelectionChanged?.invoke(false)
    }

    override fun onChoiceAdded(position: Int, selectedChoice: SelectedAnswerUI) {
        selectedChoices[position] = selectedChoice
        // Reports true on every addition, even when earlier choices already exist.
        onSelectionChanged?.invoke(true)
    }

    override fun setColumnCount(columnCount: Int) {
        this.columnCount = columnCount
    }
    // endregion
}
