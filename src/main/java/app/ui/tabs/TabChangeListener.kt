/*
 * Calls the listener only when the selection moves away from a previously seen tab position, and
 * reselection does nothing.
 */
package app.ui.tabs

import com.google.android.material.tabs.TabLayout

class TabChangeListener(
    private val listener: (tab: TabLayout.Tab) -> Unit) :
    TabLayout.OnTabSelectedListener {

    private var lastPosition: Int? = null

    override fun onTabSelected(tab: TabLayout.Tab) {
        val currentPosition = tab.position

        // For example, the first selection at 0 is only recorded, and a later move from 0 to 2
        // calls the listener.
        if(lastPosition != null && lastPosition != currentPosition) listener(tab)

        lastPosition = currentPosition
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
