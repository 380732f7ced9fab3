/*
 * Stores a SavedStateRegistryOwner as a view tag and finds it by walking from a view up through
 * its parents. The lookup returns the nearest tagged owner, or null once no parent View remains.
 */
package app.savedstate3

import android.view.View
import androidx.savedstate.R
import app.resid.parent.ViewParentResolver

public fun View.findViewTreeOwner(): SavedStateRegistryOwner? {
	var current: View? = this
	while (current != null) {
		(current.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner)?.let {
			return it
		}
		current = ViewParentResolver.parentOf(current) as? View
	}
	return null
}

public fun View.setViewTreeOwner(owner: SavedStateRegistryOwner?): Unit =
	setTag(R.id.view_tree_saved_state_registry_owner, owner)
