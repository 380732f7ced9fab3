/*
 * Tells the debounced search listener whether the search field holds focus; with a null listener,
 * focus changes do nothing.
 */
package de.lanvivex.ui.component.toolbar

import android.view.View

import app.search2.DebouncedSearchListener

class SearchFocusListener(
    private val listener: DebouncedSearchListener?
) : View.OnFocusChangeListener {

    override fun onFocusChange(
        view: View,
        hasFocus: Boolean
    ) {
        listener?.setSearchActive(hasFocus)
    }
}
