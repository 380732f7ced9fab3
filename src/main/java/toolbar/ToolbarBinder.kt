/*
 * Ties a ToolbarPresenter to each view lifecycle of a fragment. When a view lifecycle is created,
 * the toolbar data is built from createToolbarConfig passed through the caller's initializer and
 * bound to the fragment's view. On destroy, the presenter is dropped and the observer is removed.
 * The ToolbarController methods forward to the current presenter and are silently ignored while
 * none exists.
 */
package toolbar

import android.graphics.drawable.Drawable
import androidx.annotation.IdRes
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.resources8.IdResources
import app.toolbar.ToolbarState
import app.toolbar2.ToolbarPresenter
import de.lanvivex.ui.component.toolbar.ToolbarData

class ToolbarBinder(
    fragment: Fragment,
    showNavigationIcon: Boolean = true,
    toolbarInitializer: (ToolbarData.Builder) -> ToolbarData.Builder
) : ToolbarController {

    private var toolbarController: ToolbarPresenter? = null

    init {
        // Observed with the fragment as owner, this fires for each new view lifecycle, so every
        // recreated view gets its own observer and presenter.
        fragment.viewLifecycleOwnerLiveData.observe(fragment, { viewLifecycleOwner: LifecycleOwner ->
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) =
                    super.onStart(owner)

                override fun onResume(owner: LifecycleOwner) =
                    super.onResume(owner)

                override fun onPause(owner: LifecycleOwner) =
                    super.onPause(owner)

                override fun onStop(owner: LifecycleOwner) =
                    super.onStop(owner)

                override fun onCreate(owner: LifecycleOwner) {
                    // The initializer receives a builder already holding IdResources.toolbar and
                    // may add or override settings before build. fragment.view must be non-null
                    // here or this throws.
                    val toolbarData = toolbarInitializer.invoke(createToolbarConfig()).build()
                    val view = fragment.view
                        ?: throw IllegalStateException("View must be set")
                    toolbarController = ToolbarPresenter(toolbarData, view, showNavigationIcon)
                        .apply {
                            bind()
                        }
                }

                // Nulling the presenter makes later setter calls no-ops until the next view is
                // created. The observer removes itself because this lifecycle has ended.
                override fun onDestroy(owner: LifecycleOwner) {
                    toolbarController = null
                    viewLifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        })
    }

    fun createToolbarConfig(): ToolbarData.Builder {
        return ToolbarData.Builder()
            .setResId(IdResources.toolbar)
    }

    override fun setTitle(title: String) {
        toolbarController?.setTitle(title)
    }

    override fun setToolbarState(toolbarState: ToolbarState) {
        toolbarController?.updateMenuVisibility(toolbarState)
    }

    override fun setActionVisible(
        @IdRes toolbarActionId: Int,
        visible: Boolean
    ) {
        toolbarController?.setMenuItemEnabled(toolbarActionId, visible)
    }

    override fun getSearchView(): SearchView? = toolbarController?.searchView

    override fun setNavigationIcon(navigationIcon: Drawable?) {
        toolbarController?.setNavigationIconDrawable(navigationIcon)
    }
}
