/*
 * Selectable, lifecycle-aware base holder for the child rows of an expandable list.
 */
package ui.expandable

import androidx.databinding.ViewDataBinding

abstract class ExpandableChildViewHolder<T : ViewDataBinding>(binding: T) : SelectableViewHolder<T>(binding)
