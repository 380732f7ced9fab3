/*
 * Binds a radio choice whose checked state comes from the listener. A press both selects this
 * answer and moves the stored selected position to this row.
 */
package rateus.choice.ui

import app.ratedialog.RadioItemBinding
import de.lanvivex.domain.rateus.data.ChoiceAnswerUI
import rateus.listener.ChoiceClickListener

internal class RadioChoiceViewHolder(
    binding: RadioItemBinding,
) : ChoiceViewHolder(binding) {

    override fun bindPayloads(payloads: List<Any>) {
        // Resyncs the button from the listener on a RADIO_PAYLOAD update. The isPressed guard
        // below keeps this change from being reported.
        if (payloads.contains("RADIO_PAYLOAD")) {
            (binding as RadioItemBinding).rbChoice.isChecked = isChecked()
        }
    }

    override fun bind(filterChoice: ChoiceAnswerUI, onItemClickListener: ChoiceClickListener) {
        super.bind(filterChoice, onItemClickListener)

        with((binding as RadioItemBinding).rbChoice) {
            // Qualified so the holder's selection state is read, not the button's own.
            isChecked = this@RadioChoiceViewHolder.isChecked()

            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }

                if (isChecked) {
                    // The selection is reported before selectDefault, which then reports a removal
                    // at the previously stored position.
                    notifySelected()
                    selectDefault()
                } else {
                    notifyDeselected()
                }
            }
        }

        bindTitle((binding as RadioItemBinding).rbChoice)
    }
}
