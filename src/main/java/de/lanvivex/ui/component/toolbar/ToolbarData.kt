/*
 * Describes one toolbar as a value that a screen assembles through the nested builder and then
 * hands to the toolbar controller. Each builder setter writes one field and returns the same
 * builder, so calls chain and a later call to the same setter wins. build copies the current field
 * values into a ToolbarData. Menu entries travel as two parallel lists, item ids and their
 * callbacks. The callback interfaces let navigation and menu clicks share one type, and
 * ActionCallback lets a lambda fill that type.
 */
package de.lanvivex.ui.component.toolbar

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import app.input.LinkClickListener
import app.search2.DebouncedSearchListener

data class ToolbarData(
    @IdRes
    val resId: Int,
    @IdRes
    val menuId: Int,

    val menuItems: List<Int>,
    val menuClicks: List<Callback>,

    @ColorInt
    val menuItemTextColor: Int,

    val queryTextListener: DebouncedSearchListener?,

    val type: Int,
    @ColorInt
    val colorBackground: Int,
    @ColorInt
    val colorTitle: Int,
    @ColorInt
    val tint: Int,

    val title: String,
    val titleRes: Int,
    val subtitle: String,

    val disableNavigationIcon: Boolean,
    val navigationIcon: Drawable?,
    val navigationIconInt: Int,
    val navigationClick: LinkClickListener?
) {

    /**
     * Every field has a default, so build works even when no setter has been called.
     */
    data class Builder(
        @IdRes
        private var resId: Int = -1,

        @IdRes
        private var menuId: Int = -1,
        private var menuItems: MutableList<Int> = mutableListOf(),
        private var menuClicks: MutableList<Callback> = mutableListOf(),

        @ColorInt
        private var menuItemTextColor: Int = -3,

        private var queryTextListener: DebouncedSearchListener? = null,

        private var type: Int = 0,
        @ColorInt
        private var colorBackground: Int = Color.WHITE,
        @ColorInt
        private var colorTitle: Int = Color.WHITE,
        @ColorInt
        private var tint: Int = -2,

        private var title: String = "",
        private var titleRes: Int = -1,
        private var subtitle: String = "",

        private var navigationIconInt: Int = -1,
        private var navigationIcon: Drawable? = null,
        private var navigationClick: LinkClickListener? = null,
        private var disableNavigationIcon: Boolean = false
    ) {

        /**
         * Because the parameter defaults to true, calling setDisableNavigationIcon() with no
         * argument hides the icon.
         */
        fun setDisableNavigationIcon(disableNavigationIcon: Boolean = true) = this.apply {
            this.disableNavigationIcon = disableNavigationIcon
        }

        /**
         * Inverts the flag: setBackEnabled(false) stores disableNavigationIcon = true, and
         * setBackEnabled(true) stores false.
         */
        fun setBackEnabled(backEnabled: Boolean) = setDisableNavigationIcon(!backEnabled)

        fun setColorBackground(@ColorInt colorBackground: Int) = this.apply {
            this.colorBackground = colorBackground
        }

        fun setColorTitle(@ColorInt colorTitle: Int) = this.apply {
            this.colorTitle = colorTitle
        }

        fun setResId(@IdRes resId: Int) = this.apply { this.resId = resId }

        fun setMenuId(@IdRes menuId: Int) = this.apply { this.menuId = menuId }

        fun setMenuItemTextColor(@ColorInt menuItemTextColor: Int) = this.apply {
            this.menuItemTextColor = menuItemTextColor
        }

        /**
         * Appends instead of replacing: after adding two items and then one more, both lists hold
         * three entries in call order.
         */
        fun addMenuItems(menuItems: List<Int>, menuClicks: List<Callback>) = this.apply {
            this.menuItems.addAll(menuItems)
            this.menuClicks.addAll(menuClicks)
        }

        /**
         * Alias of setMenuId that writes the same field.
         */
        fun setMenu(@IdRes menuId: Int) = setMenuId(menuId)

        /** Replaces the menu items and their clicks; the two lists pair by position. */
        fun setMenuActions(menuItems: List<Int>, menuClicks: List<Callback>) = this.apply {
            // toMutableList makes new lists, so later addMenuItems calls do not change the lists
            // the caller passed in.
            this.menuItems = menuItems.toMutableList()
            this.menuClicks = menuClicks.toMutableList()
        }

        fun setNavigationClick(navigationClick: LinkClickListener?) = this.apply {
            this.navigationClick = navigationClick
        }

        fun setNavigationIconInt(navigationIconInt: Int) = this.apply { this.navigationIconInt = navigationIconInt }

        fun setNavigationIcon(navigationIcon: Drawable?) = this.apply { this.navigationIcon = navigationIcon }

        /**
         * Accepts only a non-null listener; the field stays null until this is called.
         */
        fun setQueryTextListener(listener: DebouncedSearchListener) = this.apply {
            this.queryTextListener = listener
        }

        fun setSubtitle(subtitle: String) = this.apply { this.subtitle = subtitle }

        fun setTint(@ColorInt tint: Int) = this.apply { this.tint = tint }

        fun setTitle(title: String) = this.apply { this.title = title }

        fun setType(type: Int) = this.apply { this.type = type }

        /**
         * Reads the fields as they stand at the moment of the call, so the same builder can be
         * built again after more setters have run.
         */
        fun build(): ToolbarData {
            return ToolbarData(
                resId = resId,
                menuId = menuId,
                menuItems = menuItems,
                menuClicks = menuClicks,
                menuItemTextColor = menuItemTextColor,

                queryTextListener = queryTextListener,

                type = type,

                colorBackground = colorBackground,
                colorTitle = colorTitle,
                tint = tint,

                title = title,
                titleRes = titleRes,
                subtitle = subtitle,
                disableNavigationIcon = disableNavigationIcon,
                navigationIcon = navigationIcon,
                navigationIconInt = navigationIconInt,
                navigationClick = navigationClick
            )
        }
    }

    companion object

    /**
     * Single-method callback that serves both for the navigation click and, through menuClicks,
     * for menu items.
     */
    interface Callback {
        fun onNavigationClick()
    }

    /** A menu item's click, as the screens name it; the toolbar takes it as a [Callback]. */
    interface Callback2 : Callback

    /** A menu item's click as the profile screen names it. */
    fun interface ActionCallback : Callback {
        /**
         * As a fun interface, a lambda can implement onClick, and the override below routes
         * onNavigationClick to it, so a lambda can stand wherever a Callback is expected.
         */
        fun onClick()

        override fun onNavigationClick() = onClick()
    }
}
