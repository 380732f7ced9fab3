/*
 * Owns a fragment's toolbar controller and exposes setters and getters that act on it.
 * onCreateToolbar must run first: it reads the title argument, builds toolbar data through the
 * fragment's ToolbarHost builder, creates and binds a ToolbarController, and clears it once the
 * fragment's view lifecycle is destroyed. While no controller exists, each setter here does
 * nothing and each getter returns null or an empty title.
 */
package de.lanvivex.ui.component.toolbar

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.navigation3.AppRouter
import app.resources8.IdResources
import unnamed.FragmentBinding
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ToolbarHost
import app.toolbar.ToolbarState

class ToolbarDelegateImp : ToolbarHost {

    /**
     * Uses a fixed toolbar id, the title last read in onCreateToolbar and an empty subtitle.
     */
    override fun toolbarDataBuilder(): ToolbarData.Builder {
        return ToolbarData.Builder().apply {
            setResId(IdResources.toolbar)
            setTitle(this@ToolbarDelegateImp.title)
            setSubtitle("")
        }
    }

    private val Fragment.resolveToolbarData: ToolbarData
        get() {
            // The fragment must implement ToolbarHost or this cast throws; the fragment's own
            // builder is used, not this object's.
            return (this as ToolbarHost).toolbarDataBuilder()
                .build()
        }

    val toolbarView: View?
        get() = toolbarController?.container

    private fun Fragment.findRouter(): AppRouter? {
        // Null when the fragment does not provide a router.
        return (this as? AppRouter.RouterProvider)?.getRouter()
    }

    val searchView: SearchView?
        get() = toolbarController?.searchView()

    private var title = ""

    private var toolbarController: ToolbarController? = null

    val toolbarTitle: String
        get() = toolbarController?.toolbarData?.title ?: ""

    fun onCreateToolbar(fragment: Fragment, binding: FragmentBinding) {
        // Assigned before the data is built so a builder reading title sees this fragment's value;
        // a missing argument gives an empty title.
        title = fragment.arguments?.getString("title", "") ?: ""
        // The back-navigation flag is false when there is no router.
        toolbarController = ToolbarController(fragment.resolveToolbarData, binding.root, fragment.findRouter()?.canGoBack() == true).also { it.bindToolbar() }
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // The observer removes itself and drops the controller, so later calls become
                // no-ops instead of touching a destroyed view.
                fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
                toolbarController = null
            }
        })
    }

    fun setToolbarAlpha(alpha: Float) {
        toolbarController?.toolbar?.alpha = alpha
    }

    fun setMenuResource(resId: Int) {
        // Toolbar.inflateMenu adds the items to any menu items already present.
        toolbarController?.toolbar?.inflateMenu(resId)
    }

    fun setNavigationIcon(icon: Drawable?) {
        toolbarController?.setNavigationIcon(icon)
    }

    fun setToolbarTitle(title: String) {
        toolbarController?.setTitleText(title)
    }

    fun setToolbarState(toolbarState: ToolbarState) {
        toolbarController?.setState(toolbarState)
    }

    fun setToolbarData(toolbarData: ToolbarData) {
        // The data is replaced first, then rebinding applies it to the views.
        toolbarController?.toolbarData = toolbarData
        toolbarController?.bindToolbar()
    }

}
