package toolbar

import android.graphics.drawable.Drawable
import androidx.annotation.IdRes
import androidx.appcompat.widget.SearchView
import app.toolbar.ToolbarState

/** What a screen may change on its toolbar once bound (ToolbarBinder). */
interface ToolbarController {
    fun setTitle(title: String)

    fun setToolbarState(toolbarState: ToolbarState)

    fun setActionVisible(@IdRes toolbarActionId: Int, visible: Boolean)

    fun getSearchView(): SearchView?

    fun setNavigationIcon(navigationIcon: Drawable?)
}
