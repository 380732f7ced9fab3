/*
 * Base holder for poll answer rows: bind stores the choice, the listener and a fresh answer
 * object, and the helpers report selection changes to that listener by adapter position.
 * Subclasses must call super.bind before any other helper, because all three fields are lateinit
 * and every helper reads them. Selection state lives in the listener, not in the holder.
 */
package rateus.choice.ui

import android.widget.CompoundButton
import androidx.databinding.ViewDataBinding
import app.ui2.ButtonLinks
import de.lanvivex.domain.rateus.data.ChoiceAnswerUI
import de.lanvivex.domain.rateus.data.SelectedAnswerUI
import rateus.listener.ChoiceClickListener
import rateus.polls.PollAnswersAdapter
import ui.expandable.LifecycleBindingViewHolder

abstract class ChoiceViewHolder(
    binding: ViewDataBinding,
) : LifecycleBindingViewHolder<ViewDataBinding>(binding) {

    lateinit var onItemClickListener: ChoiceClickListener
    lateinit var selectedAnswer: SelectedAnswerUI
    lateinit var filterChoice: ChoiceAnswerUI

    open fun bindPayloads(payloads: List<Any>) { }

    open fun bind(filterChoice: ChoiceAnswerUI, onItemClickListener: ChoiceClickListener) {
        // Each bind creates a new answer keyed by the choice id, so text typed for a previously
        // bound item is not carried over.
        selectedAnswer = SelectedAnswerUI(filterChoice.id)
        this.filterChoice = filterChoice
        this.onItemClickListener = onItemClickListener
    }

    fun bindTitle(compoundButton: CompoundButton) {
        compoundButton.text = filterChoice.titleText
        ButtonLinks.bindLink(compoundButton, filterChoice.titleLinks.firstOrNull()) {
            onItemClickListener.onLinkSelected(
                bindingAdapterPosition,
                filterChoice.titleLinks.first(),
                selectedAnswer
            )
        }
    }

    fun isChecked(): Boolean = onItemClickListener.isSelected(bindingAdapterPosition)

    fun notifyDeselected() {
        onItemClickListener.onChoiceRemoved(
            bindingAdapterPosition,
            selectedAnswer
        )
    }

    /**
     * Reports a removal at the position stored in PollAnswersAdapter.selectedPosition, then sets
     * this row as the selected position.
     */
    fun selectDefault() {
        onItemClickListener.onChoiceRemoved(
            PollAnswersAdapter.selectedPosition,
            selectedAnswer
        )

        onItemClickListener.setSelectedPosition(bindingAdapterPosition)
    }

    fun notifySelected() {
        onItemClickListener.onChoiceAdded(
            bindingAdapterPosition,
            selectedAnswer
        )

        onItemClickListener.setColumnCount(filterChoice.childPollId)
    }
}
