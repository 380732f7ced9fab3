package app.toolbar2

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.MenuItem
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import de.lanvivex.ui.component.toolbar.ToolbarData
import de.lanvivex.ui.component.toolbar.ToolbarView
import app.extensions.getActivity
import app.extensions.setOnClickAction
import app.input.LinkClickListener
import app.resources8.DrawableResIds
import app.resources8.IdResources
import app.toolbar.ToolbarState
import app.toolbar.SearchToolbarCallbacks
import app.ui.extensions.getDrawable
import app.ui.extensions.getString

class ToolbarPresenter(
    var toolbarData: ToolbarData,
    private val rootView: View,
    private val showNavigationIcon: Boolean
) {
    private val activity: Activity =
        rootView.context.getActivity()

    /**
     * This lookup runs at construction, so toolbarData.resId must already name a Toolbar in
     * rootView, or checkNotNull throws IllegalStateException.
     */
    val toolbar: Toolbar = findToolbar()

    val searchView: SearchView?
        get() = (toolbar as ToolbarView).getSvSearch()
    val defaultIcon: Drawable
        get() = toolbar.getDrawable(DrawableResIds.ic_arrow_toolbar)

    /**
     * Created on first use and then reused for every later bind.
     */
    private val navigationProvider: NavigationProvider
            by lazy { createNavigationProvider() }

    private fun getActivity(): Activity {
        return activity
    }

    private fun isShowNavigationIcon(): Boolean {
        return showNavigationIcon
    }

    fun findToolbar(): Toolbar {
        return checkNotNull(
            value = rootView.findViewById<Toolbar>(toolbarData.resId),
            lazyMessage = { "Toolbar not found" }
        )
    }

    fun bind() {
        // A resId of -1 means there is no toolbar to configure.
        if (toolbarData.resId == -1) {
            return
        }
        toolbar.setNavigationOnClickListener(
            toolbarData.navigationClick ?: getNavigationProvider().createClickListener()
        )
        setTitle(
            title = if (toolbarData.titleRes == -1) {
                toolbarData.title
            } else {
                toolbar.getString(toolbarData.titleRes)
            }
        )
        setSubtitle(subtitle = toolbarData.subtitle)
        // Clears items left from a previous bind.
        toolbar.menu?.clear()
        toolbar.visibility = View.VISIBLE
        // Throws ClassCastException unless the toolbar implements SearchToolbarCallbacks.
        val toolbarViewHost = toolbar as SearchToolbarCallbacks
        toolbarViewHost.setType(toolbarData.type)
        toolbarViewHost.onSearchShown()
        toolbarViewHost.onSearchHidden()
        toolbarViewHost.addItem(
            toolbarData.type,
            toolbarData
        )
        // Types outside 0 to 6 get no menu listeners and no navigation icon.
        when (toolbarData.type) {
            0 -> {
                if (toolbarData.menuId != -1) {
                    attachMenuListeners(toolbar = toolbar)
                }
                updateNavigationIcon()
            }

            1 -> {
                // Type 1 always shows no navigation icon.
                setNavigationIconDrawable(
                    drawable = null
                )
                (toolbar as SearchToolbarCallbacks).setOnClickSearchLabel(
                    toolbarData
                )
            }

            2 -> {
                (toolbar as SearchToolbarCallbacks).setOnClickSearchLabel(
                    toolbarData
                )
                updateNavigationIcon()
            }

            3 -> updateNavigationIcon()
            4 -> {
                attachMenuListeners(toolbar = toolbar)
                updateNavigationIcon()
            }

            5 -> updateNavigationIcon()
            6 -> updateNavigationIcon()
        }
    }

    fun updateNavigationIcon() {
        if (toolbarData.disableNavigationIcon) {
            return
        }
        // Priority is the disable flag, then a resource id above -1, then navigationIcon, then the
        // provider icon.
        if (toolbarData.navigationIconInt > -1) {
            setNavigationIconRes(iconRes = toolbarData.navigationIconInt)
            return
        }
        val icon: Drawable? = toolbarData.navigationIcon ?: getNavigationProvider().icon
        setNavigationIconDrawable(drawable = icon)
    }

    fun attachMenuListeners(toolbar: Toolbar) {
        // menuClicks is indexed by position in menuItems, so it must be at least as long as
        // menuItems.
        if (toolbarData.menuItems.isEmpty() || toolbarData.menuClicks.isEmpty()) {
            return
        }
        val menu = toolbar.menu
        toolbarData.menuItems.forEachIndexed { index, menuItemId ->
            val menuItem: MenuItem = menu.findItem(menuItemId)
            val actionView = menuItem.actionView
            if (actionView != null) {
                actionView.setOnClickAction {
                    dispatchMenuAction(
                        menuItem = menuItem,
                        index = index
                    )
                }
            } else {
                menuItem.setOnMenuItemClickListener {
                    toolbarData.menuClicks[index].onNavigationClick()
                    // Returning false leaves the click to the menu's default handling.
                    false
                }
            }
        }
    }

    private fun dispatchMenuAction(
        menuItem: MenuItem,
        index: Int
    ) {
        // Action view clicks are ignored while the item is disabled; setMenuItemEnabled keeps the
        // item and its action view in step.
        if (menuItem.isEnabled) {
            toolbarData.menuClicks[index].onNavigationClick()
        }
    }

    fun setMenuItemEnabled(menuRes: Int, isEnabled: Boolean) {
        val menuItem = toolbar.menu?.findItem(menuRes)
        if (menuItem != null) {
            menuItem.isEnabled = isEnabled
            menuItem.actionView?.isEnabled = isEnabled
        }
    }

    fun setNavigationIconRes(@DrawableRes iconRes: Int) {
        toolbar.navigationIcon = toolbar.getDrawable(iconRes)
    }

    fun setNavigationIconDrawable(drawable: Drawable?) {
        toolbar.navigationIcon = drawable
    }

    fun setTitle(title: CharSequence?) {
        toolbar.title = title
    }

    fun setSubtitle(subtitle: CharSequence?) {
        toolbar.subtitle = subtitle
    }

    fun updateMenuVisibility(toolbarState: ToolbarState) {
        val menu = toolbar.menu
        menu?.apply {
            // Edit and delete share STATE_EDIT; any other state hides all three actions except
            // save in STATE_SAVE.
            menu.findItem(IdResources.action_edit)?.let { menuItem ->
                menuItem.isVisible = toolbarState == ToolbarState.STATE_EDIT
            }
            menu.findItem(IdResources.action_save)?.let { menuItem ->
                menuItem.isVisible = toolbarState == ToolbarState.STATE_SAVE
            }
            menu.findItem(IdResources.action_delete)?.let { menuItem ->
                menuItem.isVisible = toolbarState == ToolbarState.STATE_EDIT
            }
        }
    }

    // Закрывает экран через диспетчер кнопки «Назад» активности
    class BackClickListener(
        private val presenter: ToolbarPresenter
    ) : LinkClickListener {

        override fun onLinkClick(view: View?) {
            val activity = presenter.getActivity()
            // Throws IllegalStateException unless the activity is an AppCompatActivity, and
            // smart-casts it for the next line.
            check(value = activity is AppCompatActivity)
            activity.onBackPressedDispatcher.onBackPressed()
        }

        override fun onClick(view: View) {
            AsmCollector.handleClick(view, "00000000-0000-0000-0000-000000000000")
            // The click is recorded before the default handling runs.
            super.onClick(view)
        }
    }

    interface NavigationProvider {

        val icon: Drawable?

        fun createClickListener(): LinkClickListener?
    }


    inner class DefaultNavigationProvider : NavigationProvider {

        override val icon: Drawable?
            get() = if (isShowNavigationIcon()) {
                defaultIcon
            } else {
                null
            }

        override fun createClickListener(): LinkClickListener {
            return BackClickListener(this@ToolbarPresenter)
        }
    }

    private fun createNavigationProvider(): NavigationProvider {
        return DefaultNavigationProvider()
    }

    fun getNavigationProvider(): NavigationProvider {
        return navigationProvider
    }
}
