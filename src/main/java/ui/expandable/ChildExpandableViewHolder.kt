/*
 * Base holder for rows inside an expandable group, which reaches its adapter as a ParentProvider.
 */
package ui.expandable

import adapter.ParentProvider
import androidx.databinding.ViewDataBinding

abstract class ChildExpandableViewHolder<T : ViewDataBinding>(binding: T) : LifecycleBindingViewHolder<T>(binding) {

    /**
     * Works only while the holder is bound to an adapter that implements ParentProvider.
     */
    val childAdapter: ParentProvider get() = bindingAdapter as ParentProvider
}
