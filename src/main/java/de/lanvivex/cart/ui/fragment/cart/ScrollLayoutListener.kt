/*
 * Acts once after the next layout to size the empty-cart row at adapter position 0. The row fills
 * the list when it is the only item and wraps its content otherwise, and with no adapter the count
 * is taken as 1.
 */
package de.lanvivex.cart.ui.fragment.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cart.view.EmptyCartViewHolder

internal class ScrollLayoutListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // The listener removes itself first, so it runs once per registration, even if the view
        // turns out not to be a RecyclerView.
        view.removeOnLayoutChangeListener(this)
        val recyclerView = view as? RecyclerView ?: return
        val helpViewHolder = recyclerView.findViewHolderForAdapterPosition(0) as? EmptyCartViewHolder
        helpViewHolder?.setHeight(if ((recyclerView.adapter?.itemCount ?: 1) > 1) {
            RecyclerView.LayoutParams.WRAP_CONTENT
        } else {
            RecyclerView.LayoutParams.MATCH_PARENT
        })
    }
}
