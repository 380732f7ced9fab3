/*
 * Cart list that decides whether it is empty by asking the first CartItemsDelegate on its adapter
 * for its item count. It then passes that flag to the empty view, hides itself when empty and
 * reports the new state to the listener.
 */
package de.lanvivex.cart.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import de.lanvivex.ui.component.recyclerview.RecyclerViewEmptySupp
import unnamed.CartItemsDelegate

/**
 * Recycler view for cart, show empty view when it needed
 */
internal class RecyclerViewCart : RecyclerViewEmptySupp {

    constructor (context: Context) : this(context, null)
    constructor (context: Context, attributes: AttributeSet?) : super(context, attributes)

    override fun checkIfEmpty() {
        // With no adapter, the base class implementation decides.
        if (adapter == null) {
            super.checkIfEmpty()
            return
        }

        // False unless the adapter is a d whose d0() result holds a CartItemsDelegate and the
        // first such delegate has zero items. For example, a delegate holding 3 items gives false,
        // so the list stays visible.
        val isAdapterWithEmptyDelegate = (adapter as? androidx.recyclerview.widget.d)
            ?.d0()
            ?.let { mutableList ->
                mutableList.filterIsInstance(CartItemsDelegate::class.java)
            }
            ?.let { delegate ->
                delegate.firstOrNull()
            }
            ?.let { emptyDelegate ->
                emptyDelegate.itemsCount() == 0
            }
            ?: false

        setEmptyViewVisibility(isAdapterWithEmptyDelegate)

        // GONE rather than INVISIBLE, so the empty list takes no layout space.
        visibility = if (isAdapterWithEmptyDelegate) View.GONE else View.VISIBLE

        listener?.onEmptyStateChanged(isAdapterWithEmptyDelegate)
    }
}
