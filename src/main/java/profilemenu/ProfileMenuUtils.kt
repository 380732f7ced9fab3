/*
 * Pushes menu rows into a recycler view, doing nothing unless its adapter is a ProfileMenuAdapter.
 */
@file:JvmName("ProfileMenuUtils")

package profilemenu

import app.listitem.ListItem
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView

internal fun BaseRecyclerView.setItems(items: List<ListItem>) {
    (adapter as? ProfileMenuAdapter)?.setItems(items)
}
