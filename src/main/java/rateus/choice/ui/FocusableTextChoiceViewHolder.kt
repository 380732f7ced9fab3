/*
 * Binds a free-text choice that becomes the selected row when its field gains focus. Typed text is
 * written into the shared answer and reported as a selection while it is non-empty, and as a
 * deselection once it is cleared.
 */
package rateus.choice.ui

import android.text.TextWatcher
import android.view.View
import androidx.core.widget.addTextChangedListener
import app.ratedialog.MultiSelectItemBinding
import app.ui.extensions.showSystemBars
import de.lanvivex.domain.rateus.data.ChoiceAnswerUI
import rateus.listener.ChoiceClickListener

internal class FocusableTextChoiceViewHolder(
    binding: MultiSelectItemBinding,
) : ChoiceViewHolder(binding) {

    private var textWatcher: TextWatcher? = null

    /**
     * A partial update carrying TEXT_PAYLOAD only drops focus from the field, without a rebind.
     */
    override fun bindPayloads(payloads: List<Any>) {
        if (payloads.contains("TEXT_PAYLOAD")) {
            (binding as MultiSelectItemBinding).etAdditionalAnswer.clearFocus()
        }
    }

    override fun bind(item: ChoiceAnswerUI, callback: ChoiceClickListener) {
        // Detaches the watcher from the previous binding first; otherwise a recycled holder would
        // stack watchers and report text for an earlier item.
        textWatcher?.let { (binding as MultiSelectItemBinding).etAdditionalAnswer.removeTextChangedListener(it) }
        super.bind(item, callback)

        (binding as MultiSelectItemBinding).textInputLayout.hint = item.titleText

        (binding as MultiSelectItemBinding).etAdditionalAnswer.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                when(hasFocus) {
                    true -> {
                        // Gaining focus moves the stored selected position to this row. It counts
                        // as a selection only when text is already present, so an empty field is
                        // not reported.
                        selectDefault()
                        if (!(binding as MultiSelectItemBinding).etAdditionalAnswer.text.isNullOrEmpty()) {
                            notifySelected()
                        }
                    }
                    false -> (binding as MultiSelectItemBinding).etAdditionalAnswer.showSystemBars()
                }
            }

        textWatcher = (binding as MultiSelectItemBinding).etAdditionalAnswer.addTextChangedListener(
            afterTextChanged = {
                val answer = it.toString()
                selectedAnswer.answer = answer

                if (answer.isNotEmpty()) {
                    notifySelected()
                } else {
                    notifyDeselected()
                }
            }
        )
    }
}
