/*
 * Base holder for expandable group rows. On each bind it rotates an indicator view to match the
 * expanded flag of the Parent item.
 */
package ui.expandable

import adapter.ParentClickListener
import androidx.databinding.ViewDataBinding
import android.view.View
import de.lanvivex.shared.data.Parent

abstract class ParentExpandableViewHolder<T : ViewDataBinding>(binding: T) : LifecycleBindingViewHolder<T>(binding) {

    /**
     * 180 degrees when expanded and 0 when collapsed. Subclasses may override this.
     */
    open fun getRotationAngle(isExpanded: Boolean) = if (isExpanded) 180f else 0f

    abstract val rotatableView: View

    /**
     * item must be a non-null Parent, or the cast throws.
     */
    override fun bind(item: Any?) {
        super.bind(item)
        (item as Parent).apply {
            rotatableView.rotation = getRotationAngle(isExpanded)
        }
    }

    /**
     * Works only while the holder is bound to an adapter that implements ParentClickListener.
     */
    val parentAdapter: ParentClickListener get() = bindingAdapter as ParentClickListener
}
