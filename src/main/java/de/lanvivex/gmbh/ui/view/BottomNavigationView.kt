package de.lanvivex.gmbh.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import de.lanvivex.gmbh.R

/**
 * Custom bottom navigation view. Allow to have badges with text
 *
 */
class BottomNavigationView : com.google.android.material.bottomnavigation.BottomNavigationView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Index of the first checked item; 0 when none is checked or the menu is empty.
     */
    private val selectedItem: Int
        get() {
            val menu = menu
            val size = menu.size()
            if (size > 0) {
                var i = 0
                do {
                    if (menu.getItem(i).isChecked) return i
                } while (++i < size)
            }
            return 0
        }

    /**
     * Update the badge if count is more zero, then it visible, else hide badge
     *
     * @param countCart
     */
    fun updateBadge(countCart: Int, idBadge: Int) {
        if (countCart > 0) {
            this.e(idBadge).apply {
                D(countCart)
                x(ContextCompat.getColor(context, R.color.colorAccent))
                z(ContextCompat.getColor(context, R.color.colorWhite))
                C(4)
            }
        } else {
            this.g(idBadge)
        }

    }

    /**
     * Show/hide notification in resolution case
     * @param isShow
     */
    fun setBadgeVisible(isShow: Boolean) {
        if (isShow)
            // Only the orders item is affected here, and no count is passed.
            this.e(R.id.bottom_menu_orders)
                .x(ContextCompat.getColor(context, R.color.colorAccent))
        else this.g(R.id.bottom_menu_orders)
    }

    /**
     * If request item from BottomNavigation that should be checked - then check item
     *
     * @param position
     */
    fun setCurrentItem(position: Int) {
        // Because selectedItem falls back to 0, position 0 is left alone when nothing is checked.
        // position must be a valid menu index.
        if (selectedItem != position)
            menu.getItem(position).isChecked = true
    }
}
