/*
 * Binds one address row in a swipeable, selectable list and shows the address text. Selection
 * shows the primary button in place of the icon. Taps on the row and its buttons go to the
 * listener with the view id and the address.
 */
package app.ui.selection

import address3.AddressRowBinding
import android.view.View
import app.extensions.setOnClickAction
import app.listeners.SafeClickListener
import de.lanvivex.domain.address.data.AddressUI
import ui.expandable.SelectableViewHolder

class AddressViewHolder(binding: AddressRowBinding): SelectableViewHolder<AddressRowBinding>(binding) {

    override fun getSwipeView(): View = binding.swipeContent

    /**
     * The measured width is zero until the row has been laid out.
     */
    override fun getSwipeWidth(): Float = binding.contentLayout.width.toFloat()

    override fun bind(data: Any?) {
        super.bind(data)

        // Throws on null data, and the cast fails for any item that is not an AddressUI.
        val address = requireNotNull(data) as AddressUI
        val addressString = address.asDisplayedString()

        binding.run {
            titleView.text = addressString
            // Newlines become spaces so a screen reader reads the address as one phrase.
            titleView.contentDescription = addressString.replace(Regex("\n"), " ")
            primaryButton.visibility = if (isSelected) View.VISIBLE else View.GONE
            iconView.visibility = if (isSelected) View.GONE else View.VISIBLE
            swipeContent.setOnClickAction {
                // Row taps report only while the row is unselected; after that the primary button
                // takes over.
                if (!isSelected) listener?.onAction(binding.swipeContent.id, address)
            }
            // One listener instance is shared by the primary and secondary buttons
            val actionClickListener = object : SafeClickListener() {
                override fun onSafeClick(view: View) {
                    listener?.onAction(view.id, address)
                }
            }
            val tertiaryClickListener = object : SafeClickListener() {
                override fun onSafeClick(view: View) {
                    listener?.onAction(view.id, address)
                }
            }
            tertiaryButton.setOnClickListener(tertiaryClickListener)
            primaryButton.setOnClickListener(actionClickListener)
            secondaryButton.setOnClickListener(actionClickListener)
        }
    }
}
