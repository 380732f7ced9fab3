/*
 * A toolbar row that inflates its layout into itself, then keeps the back arrow, title, search,
 * bonus and badge views it finds. Its setters change the title, show or hide the back arrow and
 * the badge, and set the three click actions.
 */
package de.lanvivex.categories.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import de.lanvivex.categories.R

/**
 * The catalogue screens' toolbar: an optional back arrow, the title, the search button and the
 * bonus button with its badge.
 */
class CatalogToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val back: View
    private val title: TextView
    private val search: View
    private val bonus: View
    private val bonusBadge: View

    init {
        inflate(context, R.layout.view_catalog_toolbar, this)
        back = findViewById(R.id.ivToolbarBack)
        title = findViewById(R.id.tvToolbarTitle)
        search = findViewById(R.id.ivToolbarSearch)
        bonus = findViewById(R.id.ivToolbarBonus)
        bonusBadge = findViewById(R.id.vToolbarBonusBadge)
    }

    fun setTitleText(text: CharSequence?) {
        title.text = text
    }

    fun setShowBackArrow(show: Boolean) {
        // Setting isVisible to false makes the view GONE, so a hidden arrow also gives up its
        // space in the row.
        back.isVisible = show
    }

    fun setShowBonusBadge(show: Boolean) {
        bonusBadge.isVisible = show
    }

    fun setBackClick(action: () -> Unit) {
        // Each call replaces the previous listener on the arrow, so only the last action set runs.
        back.setOnClickListener { action() }
    }

    fun setSearchClick(action: () -> Unit) {
        search.setOnClickListener { action() }
    }

    fun setBonusClick(action: () -> Unit) {
        bonus.setOnClickListener { action() }
    }
}
