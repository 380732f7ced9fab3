/*
 * Places a Toolbar over a root view and configures it from a ToolbarData. Construction resolves
 * the toolbar once through createToolbar. That call either reuses a toolbar found in root by resId
 * or builds a ToolbarView and stacks it with root in a vertical LinearLayout. bindToolbar then
 * sets the navigation click, title, subtitle and search callbacks, and branches on the type to
 * wire menu listeners, set or clear the navigation icon, or hide the toolbar. Default back
 * handling and the arrow icon come from the inner DefaultNavigation.
 */
package de.lanvivex.ui.component.toolbar

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import app.toolbar.ToolbarState
import app.resources6.DimenResources
import app.toolbar.SearchToolbarCallbacks
import app.extensions.getActivity
import app.extensions.setOnClickAction
import app.input.LinkClickListener
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.ui.extensions.getDrawable
import app.ui.extensions.getText

/**
 * Manages a single [Toolbar] inside any layout.
 *
 * The controller attaches the toolbar to the screen's root view, either by
 * binding to an existing toolbar or by creating a new [ToolbarView] and placing
 * it above the root view inside a vertical [LinearLayout].
 */
class ToolbarController(
    var toolbarData: ToolbarData,
    val root: View,
    private val showIcon: Boolean
) {
    /** Layout holding a newly created toolbar above [root]; set only when [createToolbar] builds one. */
    var container: LinearLayout? = null
        private set

    /**
     * Declared before toolbar because createToolbar passes it to ToolbarView; container sits above
     * both so its null initializer runs before createToolbar assigns it.
     */
    private val activity: Activity = root.context.getActivity()
    val toolbar = createToolbar()

    val navigation: NavigationProvider by lazy {
        DefaultNavigation()
    }

    fun bindToolbar() {
        // A resId of -1 skips all binding and leaves the toolbar untouched.
        if (toolbarData.resId == -1) return

        // A supplied navigationClick wins; otherwise a click goes to the activity's back
        // dispatcher.
        toolbar.setNavigationOnClickListener(toolbarData.navigationClick ?: navigation.createBackListener())
        // A titleRes of -1 selects the plain title string; any other value is read as a string
        // resource.
        setTitleText(
            when (toolbarData.titleRes) {
                -1 -> toolbarData.title
                else -> toolbar.getText(toolbarData.titleRes)
            }
        )
        setSubtitleText(toolbarData.subtitle)
        toolbar.apply {
            visibility = View.VISIBLE
            menu.clear()

            // The toolbar, whether found in the layout or created here, must implement
            // SearchToolbarCallbacks or this cast throws ClassCastException.
            val s = this as SearchToolbarCallbacks
            s.setType(toolbarData.type)
            s.onSearchShown()
            s.onSearchHidden()
            s.addItem(toolbarData.type, toolbarData)
        }

        // Types outside 0 to 6 match no branch, so only the steps above apply. Type 1 removes the
        // navigation icon outright, while type 5 hides the toolbar yet still sets its icon.
        when (toolbarData.type) {
            0 -> {
                // Type 0 wires menu listeners only when a menuId is set; type 4 always tries.
                if (toolbarData.menuId != -1) {
                    addMenuItems(toolbar)
                }
                updateNavigationIcon()
            }
            1 -> {
                setNavigationIcon(null)
                (toolbar as SearchToolbarCallbacks).setOnClickSearchLabel(toolbarData)
            }
            2 -> {
                (toolbar as SearchToolbarCallbacks).setOnClickSearchLabel(toolbarData)
                updateNavigationIcon()
            }
            3 -> {
                updateNavigationIcon()
            }
            4 -> {
                addMenuItems(toolbar)
                updateNavigationIcon()
            }
            5 -> {
                toolbar.visibility = View.GONE
                updateNavigationIcon()
            }
            6 -> {
                updateNavigationIcon()
            }
        }
    }

    fun updateNavigationIcon() {
        if (toolbarData.disableNavigationIcon) return

        // Any value from 0 up is taken as a drawable resource. Otherwise the navigationIcon
        // drawable is used, falling back to navigation.getIcon(): the arrow when showIcon is true,
        // else null for no icon.
        when (toolbarData.navigationIconInt > -1) {
            true -> setNavigationIconRes(
                toolbarData.navigationIconInt
            )

            else -> {
                val icon = toolbarData.navigationIcon
                setNavigationIcon(icon ?: navigation.getIcon())
            }
        }
    }

    /**
     * Runs while the controller is constructed. Types 6 and 5 return a ToolbarView that is added
     * to no layout and leave container null, and type 5 also hides any toolbar found by resId.
     */
    fun createToolbar(): Toolbar {
        val idResources = root.findViewById<Toolbar>(toolbarData.resId)

        if (toolbarData.type == 6) {
            return ToolbarView(activity)
        }

        if (toolbarData.type == 5) {
            idResources?.visibility = View.GONE
            return ToolbarView(activity)
        }

        if (idResources != null) {
            // Toolbar already exists in the layout; just reuse it.
            return idResources
        }

        val toolbar = ToolbarView(activity)
        val params =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                toolbar.context.resources.getDimensionPixelOffset(DimenResources.size_56)
            )
        toolbar.layoutParams = params
        toolbar.id = IdResources.toolbar

        // Stack the new toolbar above the root view.
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        layout.layoutParams = layoutParams
        layout.addView(toolbar)
        // root must have no parent yet, since ViewGroup.addView throws IllegalStateException for a
        // child that is already attached.
        layout.addView(root, layoutParams)
        container = layout

        return toolbar
    }

    fun addMenuItems(toolbar: Toolbar) {
        // menuItems and menuClicks pair up by index, so menuClicks needs at least as many entries
        // as menuItems, and every id must be present in the menu.
        if (toolbarData.menuItems.isNotEmpty() && toolbarData.menuClicks.isNotEmpty()) {
            toolbar.menu.apply {
                toolbarData.menuItems.forEachIndexed { index, id ->
                    val item = findItem(id)
                    val actionView = item.actionView
                    if (actionView != null) {
                        actionView.setOnClickAction {
                            toolbarData.menuClicks[index].onNavigationClick()
                        }
                    } else {
                        item.setOnMenuItemClickListener {
                            toolbarData.menuClicks[index].onNavigationClick()
                            // Returning false leaves the click unconsumed, so the menu's normal
                            // item handling still runs after the handler.
                            false
                        }
                    }
                }
            }
        }
    }

    inner class DefaultNavigation : NavigationProvider {

        override fun createBackListener(): LinkClickListener {
            return object : LinkClickListener {
                override fun onLinkClick(view: View?) {
                    // check throws IllegalStateException for any other activity type; once it
                    // passes, activity is smart-cast for the dispatcher call.
                    check(activity is ComponentActivity)
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }

        override fun getIcon(): Drawable? {
            return if (showIcon) arrowIcon else null
        }
    }

    /**
     * Loaded again on every access rather than cached.
     */
    val arrowIcon: Drawable?
        get() = toolbar.getDrawable(DrawableResIds.ic_arrow_toolbar)

    fun setNavigationIconRes(res: Int) = toolbar.setNavigationIcon(toolbar.getDrawable(res))

    fun setNavigationIcon(drawable: Drawable?) = toolbar.setNavigationIcon(drawable)

    fun setSubtitleText(text: CharSequence?) {
        toolbar.subtitle = text
    }

    fun setTitleText(text: CharSequence?) {
        toolbar.title = text
    }

    /**
     * Null when the toolbar came from the layout and is not a ToolbarView.
     */
    fun searchView(): SearchView? = (toolbar as? ToolbarView)?.getSvSearch()

    /** Edit shows the edit action, save the done action; the other states hide both. */
    fun setState(state: ToolbarState) {
        toolbar.menu.findItem(IdResources.action_edit)?.isVisible = state == ToolbarState.STATE_EDIT
        toolbar.menu.findItem(IdResources.action_done)?.isVisible = state == ToolbarState.STATE_SAVE
    }

    interface NavigationProvider {
        fun getIcon(): Drawable?
        fun createBackListener(): LinkClickListener
    }

}
