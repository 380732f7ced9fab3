package app.view.pooling

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children

/**
 * The holder and the container flag live in view tags, so they stay with the view itself.
 */
private val poolingContainerListenerHolderTagId = R.id.pooling_container_listener_holder_tag
private val poolingContainerTagId = R.id.is_pooling_container_tag

/**
 * Adds the given [PoolingContainerListener] to this [View] to receive callbacks when this [View]
 * and [View]s in it are recycled
 */
public fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder()
        .addListener(listener)
}

/**
 * Removes the given [PoolingContainerListener] from this [View], preventing any further callbacks
 * for this `PoolingContainerListener`
 */
public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getPoolingContainerListenerHolder()
        .removeListener(listener)
}

/**
 * Sets whether this [View] represents a pooling container.
 */
public var View.isPoolingContainer: Boolean
    get() {
        // An unset or non-Boolean tag reads as false.
        return getTag(poolingContainerTagId) as? Boolean ?: false
    }
    set(value) {
        setTag(poolingContainerTagId, value)
    }

/**
 * Returns `true` if any ancestor of this [View] has [isPoolingContainer] set to `true`, or `false`
 * otherwise
 */
public fun View.hasPoolingContainerAncestor(): Boolean {
    // ancestors yields ViewParents, and the topmost one may not be a View, hence the type check.
    return ancestors
        .any { it is View && it.isPoolingContainer }
}

/**
 * Calls the [PoolingContainerListener]s of this [View] and of all of its descendants.
 *
 * @see [isPoolingContainer]
 * @see [releaseChildren]
 * @see [PoolingContainerListener]
 */
public fun View.releaseDescendants() {
    // allViews includes this view itself as well as every nested descendant.
    allViews.forEach {
        it.getPoolingContainerListenerHolder().releaseListeners()
    }
}

// Helpers

private fun View.getPoolingContainerListenerHolder() = with(poolingContainerListenerHolderTagId) {
    // Created on first access and stored, so later calls share one holder; removing a listener
    // also creates one.
    getTag(this) as? PoolingContainerListenerHolder
        ?: PoolingContainerListenerHolder().also {
            setTag(this, it)
        }
}

public fun ViewGroup.releaseChildren() {
    // Only direct children are released; the group itself and deeper descendants are not.
    children.forEach {
        it.getPoolingContainerListenerHolder().releaseListeners()
    }
}
