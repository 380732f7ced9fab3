package de.lanvivex.ui.component.toolbar

import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import unnamed.FragmentBinding
import unnamed.ResourceIds
import unnamed.Router
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ToolbarHost
import app.toolbar.ToolbarState
import unnamed.ToolbarView
import unnamed.el3
import unnamed.ke1

class ToolbarDelegateImp : ToolbarHost {

    override fun toolbarDataBuilder(): ToolbarData.Builder {
        return ToolbarData.Builder().apply {
            menuResId(ResourceIds.toolbar)
            title(this@ToolbarDelegateImp.title)
            subtitle("")
        }
    }

    private val Fragment.resolveToolbarData: ToolbarData
        get() {
            // Unchecked cast: the fragment must implement ToolbarHost or this throws.
            return (this as ToolbarHost).toolbarDataBuilder()
                .build()
        }

    val toolbarView: View?
        get() = toolbarController?.toolbar()

    private fun Fragment.findRouter(): Router? {
        return (this as? Router.RouterOwner)?.getRouter()
    }

    val searchView: SearchView?
        get() = toolbarController?.searchView()

    private var title = ""

    private var toolbarController: ToolbarView? = null

    val toolbarTitle: String
        get() = toolbarController?.toolbarData()?.title() ?: ""

    fun onCreateToolbar(fragment: Fragment, binding: FragmentBinding) {
        // Must run before the toolbar data is built, since the builder reads this title. A missing
        // "title" value gives "".
        title = fragment.l7()?.getString("title", "") ?: ""
        // Back navigation is shown only when a router exists and reports it can go back.
        toolbarController = ToolbarView(fragment.resolveToolbarData, binding.root, fragment.findRouter()?.canGoBack() == true).also { it.setup() }
        fragment.U7().V().a(object : ke1 {
            // The observer removes itself and drops the controller. After that, every setter here
            // does nothing and the getters return null or "".
            override fun V(owner: el3) {
                super.V(owner)
                fragment.U7().V().c(this)
                toolbarController = null
            }
        })
    }

    fun setToolbarAlpha(alpha: Float) {
        toolbarController?.fadingView()?.alpha = alpha
    }

    fun setMenuResource(resId: Int) {
        toolbarController?.setMenu(resId)
    }

    fun setNavigationIcon(icon: Drawable?) {
        toolbarController?.setNavigationIcon(icon)
    }

    fun setToolbarTitle(title: String) {
        toolbarController?.setTitle(title)
    }

    fun setToolbarState(toolbarState: ToolbarState) {
        toolbarController?.setState(toolbarState)
    }

    fun setToolbarData(toolbarData: ToolbarData) {
        toolbarController?.setData(toolbarData)
        // Setup runs again so the new data takes effect, as it does on creation.
        toolbarController?.setup()
    }

}
