/*
 * Binds one saved card row, showing its text, a brand logo, a checked state and a delete button.
 * setCallbacks stores the flags and click handlers, and bindCard reapplies those stored flags on
 * every bind. Later calls to setChecked or setDeletable update both the field and the view.
 */
package app.checkout.cards2

import androidx.core.view.isVisible
import app.extensions.setOnClickAction
import app.extensions.setOnClickHandler
import de.lanvivex.domain.checkout.data.CardUI
import input.filters.R
import databinding.CardItemBinding
import ui.expandable.TypedItemViewHolder

class CardViewHolder(binding: CardItemBinding) : TypedItemViewHolder<Any, CardItemBinding>(binding) {

    private var checked: Boolean = false
    private var deletable: Boolean = false
    private var onCardClick: ((CardUI) -> Unit)? = null
    private var onDeleteClick: ((Int, CardUI) -> Unit)? = null

    private fun setBrandIcon(brand: String?) {
        // A null or unmapped brand clears the image.
        brandIcons[brand?.lowercase()]?.let { binding.imageCardBrand.setImageResource(it) }
            ?: binding.imageCardBrand.setImageDrawable(null)
    }

    /**
     * Call this before bindCard, because bindCard applies the checked and deletable values stored
     * here. The handlers are looked up only when a click happens.
     */
    fun setCallbacks(checked: Boolean, deletable: Boolean, onCardClick: (CardUI) -> Unit, onDeleteClick: (Int, CardUI) -> Unit) {
        this.checked = checked
        this.deletable = deletable
        this.onCardClick = onCardClick
        this.onDeleteClick = onDeleteClick
    }

    override fun bindItem(item: Any) {
        // Throws ClassCastException if the adapter passes anything other than a CardUI.
        bindCard(item as CardUI)
    }

    fun bindCard(item: CardUI) {
        with(binding) {
            textCard.text = item.card

            // The listeners call through the nullable fields, so a click before setCallbacks does
            // nothing.
            textCard.setOnClickAction {
                onCardClick?.invoke(item)
            }

            btnDeleteCard.setOnClickHandler {
                onDeleteClick?.invoke(it.id, item)
            }

            setBrandIcon(item.brand)

            setDeletable(deletable)
            setChecked(checked)
        }
    }

    /**
     * Showing the delete button hides the text's end drawable, index 2 in Android's start, top,
     * end, bottom order. Deletable sets its alpha to 0, otherwise 255.
     */
    fun setDeletable(deletable: Boolean) {
        this.deletable = deletable
        binding.btnDeleteCard.isVisible = deletable
        binding.textCard
            .getCompoundDrawablesRelative()
            .getOrNull(2)
            ?.alpha = if (deletable) 0 else 255
    }

    fun setChecked(checked: Boolean) {
        this.checked = checked
        binding.textCard.isChecked = checked
    }

    companion object {
        /**
         * Keys are lowercase to match the lowercase() lookup in setBrandIcon. Two spellings of
         * American Express point to the same icon.
         */
        private val brandIcons = mapOf(
            "mastercard" to R.drawable.ic_logo_master,
            "visa" to R.drawable.ic_logo_visa,
            "americanexpress" to R.drawable.ic_american_express,
            "american express" to R.drawable.ic_american_express,
            "maestro" to R.drawable.ic_maestro,
            "discover" to R.drawable.ic_discover
        )
    }
}
