/*
 * Provides a hierarchy listener that reports only the first added child, and a depth-first walk
 * over a view and all its descendants.
 */
package app.paypal.messaging

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** Sets a hierarchy listener that removes itself once the first child has been added. */
internal fun ViewGroup.setHierarchyChangeListener(
    onChildViewAdded: (parent: View?, child: View?) -> Unit = { _, _ -> },
    onChildViewRemoved: (parent: View?, child: View?) -> Unit = { _, _ -> },
) =
    setOnHierarchyChangeListener(
        object : ViewGroup.OnHierarchyChangeListener {
          override fun onChildViewAdded(parent: View?, child: View?) {
            onChildViewAdded(parent, child)
            // Removing the listener here means later additions go unreported; removals are
            // reported only until the first child is added.
            setOnHierarchyChangeListener(null)
          }

          override fun onChildViewRemoved(parent: View?, child: View?) {
            onChildViewRemoved(parent, child)
          }
        },
    )

internal fun View.forEachView(action: (v: View) -> Unit) {
  // Pre-order: the view itself comes first, then each child's subtree in order, so a group holding
  // two TextViews gets three calls.
  action(this)
  if (this is ViewGroup) {
    children.forEach { child -> child.forEachView(action) }
  }
}
