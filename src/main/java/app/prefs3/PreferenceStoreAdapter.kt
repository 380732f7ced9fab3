/*
 * Adapts TabPreferences to IndexHolder. It reads and writes the stored tab index directly, with no
 * range check.
 */
package app.prefs3

import fragment.TabPreferences

class PreferenceStoreAdapter(
    private val preferences: TabPreferences
) : IndexHolder {
    override fun setIndex(index: Int) {
        preferences.tabIndex = index
    }

    override fun getIndex(): Int = preferences.tabIndex
}
