/*
 * Swaps the SearchView's close button image for a cross icon when that button is found;
 * ToolbarView posts it after creating the view.
 */
package de.lanvivex.ui.component.toolbar

import android.widget.ImageView

import androidx.appcompat.R
import androidx.appcompat.widget.SearchView

import app.resources8.DrawableResIds

class SearchCloseIconTask(
    private val view: SearchView
) : Runnable {
    override fun run() {
        view.findViewById<ImageView>(R.id.search_close_btn)
            ?.setImageResource(DrawableResIds.ic_close_cross)
    }
}
