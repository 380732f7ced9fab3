/*
 * Binds a check box choice: it shows the title, mirrors the listener's selection state, and
 * reports user toggles as selections or deselections through the shared base holder.
 */
package rateus.choice.ui

import app.ratedialog.ItemCheckboxChoiceBinding
import de.lanvivex.domain.rateus.data.ChoiceAnswerUI
import rateus.listener.ChoiceClickListener

internal class CheckBoxChoiceViewHolder(
    binding: ItemCheckboxChoiceBinding,
) : ChoiceViewHolder(binding) {

    override fun bind(filterChoice: ChoiceAnswerUI, onItemClickListener: ChoiceClickListener) {
        super.bind(filterChoice, onItemClickListener)

        with ((binding as ItemCheckboxChoiceBinding).checkBox) {
            bindTitle(this)

            // Qualified so the holder's selection state is read, not the button's own.
            isChecked = this@CheckBoxChoiceViewHolder.isChecked()

            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }

                if(isChecked) {
                    notifySelected()
                }
                else {
                    notifyDeselected()
                }
            }
        }
    }
}
