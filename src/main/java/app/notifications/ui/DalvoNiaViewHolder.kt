/*
 * Binds the bonus balance page: the item becomes the binding's view model, the header gets the
 * shared state holder, the header button and the main button both lead to onMoreInfoClick, and
 * both close controls run the same close callback.
 */
package app.notifications.ui

import app.bonus.tabs.BonusBalanceTabItem
import app.databinding.BonusPageBinding
import app.extensions.setOnClickAction
import app.state3.StateHolder
import app.ui.callbacks.HistoryCallbacks
import ui.expandable.LifecycleBindingViewHolder

class DalvoNiaViewHolder(
    private val actions: HistoryCallbacks,
    private val emptyUiState: StateHolder,
    private val onCloseDalvoNiaClick: () -> Unit,
    binding: BonusPageBinding,
) : LifecycleBindingViewHolder<BonusPageBinding>(binding) {
    override fun bind(item: Any?) {
        super.bind(item)
        // Any item that is not a BonusBalanceTabItem sets the view model to null instead of
        // throwing.
        binding.viewModel = item as? BonusBalanceTabItem
        binding.header.setViewModel(emptyUiState)
        binding.header.buttonAction.setOnClickListener {
            actions.onMoreInfoClick()
        }
        binding.button.setOnClickAction { learnMoreAction() }
        binding.pinnedCard.setOnCloseListener(onCloseDalvoNiaClick)
        binding.header.cardPinned.setOnCloseListener(onCloseDalvoNiaClick)
    }

    private fun learnMoreAction() {
        actions.onMoreInfoClick()
    }
}
