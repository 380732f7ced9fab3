/*
 * Extends the AppCompat toolbar to tint the navigation icon with navigationColor and to configure
 * itself from ToolbarData in addItem: background, title color, tint and menu. When attached, it
 * sets its minimum height from the theme's actionBarSize, adds system-bar insets to its side
 * padding, and labels the navigation button so findNavigateUpView can find it. When the BuildInfo
 * flag is on, the navigation button and title view get fixed ids after each icon or title change.
 * The search callbacks run the interface's default bodies.
 */
package de.lanvivex.ui.component.toolbar

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar as AndroidToolbar
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import app.resources6.ColorResources
import config.BuildInfo
import app.ui.extensions.getColor
import app.resources8.IdResources
import app.toolbar.SearchToolbarCallbacks

/**
 * Универсальный Toolbar с поддержкой разных типов
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AndroidToolbar(context, attrs), SearchToolbarCallbacks {
    
    /**
     * Stored by setType and returned by getType, but not read anywhere else here.
     */
    private var toolbarType: Int = 0
    /**
     * Used only when an icon is tinted, so changing it does not retint an icon that is already
     * set.
     */
    private var navigationColor: Int = Color.WHITE

    init {
        // An icon set from attributes during the base constructor is tinted again here.
        navigationIcon?.let { setNavigationIcon(it) }
    }
    
    companion object {
        /**
         * findNavigateUpView matches children on exactly this content description, which
         * onAttachedToWindow assigns to the navigation button.
         */
        private const val NAV_BACK = "Navigate up"
    }

    private fun setupWindowInsets(toolbar: View) {
        val toolbarId = id
        // The padding is saved only the first time, under the view's id as tag key, so later
        // attaches reuse the original padding rather than padding the listener already changed.
        if (getTag(toolbarId) == null)
            setTag(toolbarId, Insets.of(paddingLeft, paddingTop, paddingRight, paddingBottom))

        // The initial horizontal padding is kept and the window insets are added to it.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view, insets ->
            val innerPadding =
                getTag(toolbarId) as Insets
            val topInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // Left and right become inset plus the saved padding, and top becomes the bare inset.
            // For example, a saved left padding of 16 with a left inset of 48 gives 64, and bottom
            // is kept as it is.
            view.setPadding(
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).left + innerPadding.left,
                topInset,
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).right + innerPadding.right,
                view.paddingBottom
            )
            insets
        }
    }

    private fun getDefaultToolBarHeight(): Int {
        val attr = intArrayOf(android.R.attr.actionBarSize)
        val ta = context.obtainStyledAttributes(attr)
        // Returns -1 when the theme does not resolve actionBarSize.
        val height = ta.getDimensionPixelSize(0, -1)
        ta.recycle()
        return height
    }

    fun findNavigateUpView(): View? {
        return children
            .firstOrNull { it.contentDescription == NAV_BACK }
    }

    fun findTitleView(): View? {
        // Returns the first TextView among the direct children in child order, or null if there is
        // none.
        return children
            .firstOrNull { it is TextView }
    }

    /**
     * Установить тип тулбара
     */
    override fun setType(type: Int) {
        toolbarType = type
    }

    fun getType(): Int = toolbarType

    override fun addItem(typeToolbar: Int, data: ToolbarData) {
        // Настраиваем тулбар в зависимости от типа
        if (typeToolbar == 4) {
            // A value of -1 in colorTitle or tint means "not set". colorTitle is resolved as a
            // resource through getColor, while tint is stored as a color value directly.
            setBackgroundResource(data.colorBackground)

            if (data.colorTitle != -1) {
                setTitleTextColor(getColor(this, data.colorTitle))
            }

            if (data.tint != -1) {
                navigationColor = data.tint
            }
        } else {
            // For any type other than 4, the background and title color are left alone and only
            // the navigation color changes.
            navigationColor = getColor(this, ColorResources.new_main_primary_orange)
        }

        if (data.menuId != -1) {
            inflateMenu(data.menuId)
        }
    }

    override fun onAttachedToWindow() {
        minimumHeight = getDefaultToolBarHeight()
        setupWindowInsets(this)
        setNavigationContentDescription(NAV_BACK)
        touchscreenBlocksFocus = false
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Clears the inflated items, so the menu stays empty after a re-attach until addItem
        // inflates it again.
        menu.clear()
        super.onDetachedFromWindow()
    }

    // SearchToolbarCallbacks

    override fun onSearchShown() {
        // The explicit qualifier picks the interface's default body, because the class both
        // extends AndroidToolbar and implements SearchToolbarCallbacks.
        super<SearchToolbarCallbacks>.onSearchShown()
    }

    override fun onSearchHidden() {
        super<SearchToolbarCallbacks>.onSearchHidden()
    }

    override fun setFullSearchLabel() {
        super<SearchToolbarCallbacks>.setFullSearchLabel()
    }

    override fun setOnClickSearchLabel(data: ToolbarData) {
        super<SearchToolbarCallbacks>.setOnClickSearchLabel(data)
    }

    override fun setNavigationIcon(icon: Drawable?) {
        icon?.let {
            // Mutating first stops the tint from spreading to other drawables that share state
            // loaded from the same resource.
            val wrappedIcon = it.mutate()
            DrawableCompat.setTint(wrappedIcon, navigationColor)
        }
        super.setNavigationIcon(icon)

        if (BuildInfo.instance.shouldAssignViewIds()) {
            // The lookup runs after super so that the navigation button holding the new icon
            // exists among the children.
            findNavigateUpView()?.id = IdResources.ibToolbarNavigation
        }
    }

    override fun setTitle(resId: Int) {
        super.setTitle(resId)

        if (BuildInfo.instance.shouldAssignViewIds()) {
            // The lookup runs after super.setTitle, which is where the title TextView is added to
            // the toolbar.
            findTitleView()?.id = IdResources.toolbarTitleId
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)

        if (BuildInfo.instance.shouldAssignViewIds()) {
            findTitleView()?.id = IdResources.toolbarTitleId
        }
    }
}
