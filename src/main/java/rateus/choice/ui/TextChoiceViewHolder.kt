/*
 * Binds a plain text choice: the field hint shows the title, and each edit stores the text in the
 * answer. A non-empty text is reported as a selection and an emptied field as a deselection.
 * Unlike the focusable variant, focus changes do not affect selection.
 */
package rateus.choice.ui

import android.text.TextWatcher
import android.view.View
import androidx.core.widget.addTextChangedListener
import app.ratedialog.MultiSelectItemBinding
import app.ui.extensions.showSystemBars
import de.lanvivex.domain.rateus.data.ChoiceAnswerUI
import rateus.listener.ChoiceClickListener

internal class TextChoiceViewHolder(
    binding: MultiSelectItemBinding,
) : ChoiceViewHolder(binding) {

    private var textWatcher: TextWatcher? = null

    override fun bind(filterChoice: ChoiceAnswerUI, onItemClickListener: ChoiceClickListener) {
        super.bind(filterChoice, onItemClickListener)

        (binding as MultiSelectItemBinding).textInputLayout.hint = filterChoice.titleText

        (binding as MultiSelectItemBinding).etAdditionalAnswer.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    (binding as MultiSelectItemBinding).etAdditionalAnswer.showSystemBars()
                }
            }

        // Removes the watcher left by an earlier binding, so a recycled holder reports each edit
        // once and only for its current item.
        textWatcher?.let { (binding as MultiSelectItemBinding).etAdditionalAnswer.removeTextChangedListener(it) }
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
