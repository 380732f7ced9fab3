/*
 * Shows a fixed set of pages, using each position as its own view type. Position 0 (CHIP_PINNED)
 * becomes a pinned page holder that receives the callbacks, the empty-state holder and the close
 * action. Every other position becomes a notification list holder that receives only the
 * callbacks. Both bindings get the lifecycle owner found in the parent's view tree, so the values
 * they bind follow that lifecycle.
 */
package app.cart.list

import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import adapter.BaseListAdapter
import app.databinding.BonusHistoryPageBinding
import app.databinding.BonusPageBinding
import app.notifications.ui.NotificationListViewHolder
import app.notifications.ui.DalvoNiaViewHolder
import app.state3.StateHolder
import app.ui.callbacks.HistoryCallbacks
import ui.expandable.LifecycleBindingViewHolder

class PinnedListAdapter(
    actions: HistoryCallbacks,
    data: java.util.ArrayList<Any>,
    emptyUiState: StateHolder,
    onCloseDalvoNiaClick: () -> Unit
): BaseListAdapter<Any>() {

    init {
        items = data
    }

    private val actions: HistoryCallbacks = actions

    private val emptyState: StateHolder = emptyUiState

    /**
     * Handed only to the pinned page holder.
     */
    private val onClosePinnedClick: () -> Unit = onCloseDalvoNiaClick

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> {
        return when (viewType) {
            CHIP_PINNED -> {
                BonusPageBinding.inflate(inflater, parent, false).let {
                    // findViewTreeLifecycleOwner returns null when no owner is set on the parent's
                    // tree, leaving the binding without one.
                    it.lifecycleOwner = parent.findViewTreeLifecycleOwner()
                    DalvoNiaViewHolder(
                        actions,
                        emptyState,
                        onClosePinnedClick,
                        it
                    )
                }
            }
            else -> {
                BonusHistoryPageBinding.inflate(inflater, parent, false).let {
                    it.lifecycleOwner = parent.findViewTreeLifecycleOwner()
                    NotificationListViewHolder(
                        actions,
                        it
                    )
                }
            }
        }
    }

    /**
     * Each position gets a distinct view type, so RecyclerView never reuses a holder from one
     * position at another. Only position 0 matches CHIP_PINNED.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    companion object {

        const val CHIP_PINNED = 0
    }
}
