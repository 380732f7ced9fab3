/*
 * Base holder that gives Selectable its defaults: no offset, not selected and no selection view.
 */
package ui.expandable

import android.view.View
import androidx.databinding.ViewDataBinding

abstract class SelectableViewHolder<T : ViewDataBinding>(binding: T) : LifecycleBindingViewHolder<T>(binding),
    Selectable {

    override val selectionOffset: Float
        get() = 0f

    /**
     * Kept in the holder and not reset by bind, so a recycled holder keeps its last value until
     * something changes it.
     */
    override var selected: Boolean = false

    override val selectionView: View?
        get() = null
}
