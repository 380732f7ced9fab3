package app.input

import com.google.android.material.tabs.TabLayout

/**
 * [TabLayout.OnTabSelectedListener] with empty unselect and reselect callbacks.
 */
abstract class TabSelectionListener : TabLayout.OnTabSelectedListener {

    /**
     * Unselect and reselect are ignored; subclasses implement only onTabSelected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}

}
