/*
 * A base fragment that builds ToolbarData from createToolbarData in onCreateView and hands it to a
 * ToolbarManager before the superclass creates the view. The title lives in a field and is
 * mirrored into args under "title", which the default builder reads the next time the view is
 * created. The "EXTRA_BACK" flag in args is written by the icon getters and read when the manager
 * is built. Methods that use toolbarManager need onCreateView to have run first.
 */
package de.lanvivex.gmbh.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.ViewDataBinding
import de.lanvivex.chat.R
import unnamed.CarState
import unnamed.Presenter
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ToolbarManager
import unnamed.go

abstract class ToolbarFragment<T: Presenter, V : ViewDataBinding> : BaseFragment<T, V>() {

    /**
     * Empty until onCreateView copies it from toolbarData.
     */
    private var title: String = ""

    fun getToolbarTitle() = title

    private lateinit var toolbarManager: ToolbarManager
    private lateinit var toolbarData: ToolbarData

    private var subtitle: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbarData = createToolbarData().build()
        title = toolbarData.title
        // "EXTRA_BACK" is read after createToolbarData has run, so whichever icon getter the
        // builder called sets it. With the default builder, getBackIcon makes it true.
        toolbarManager = ToolbarManager(
                toolbarData,
                context,
                args.getBoolean("EXTRA_BACK", true))
        toolbarManager.setup()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    protected open fun createToolbarData(): ToolbarData.Builder {
        return ToolbarData.Builder()
                .toolbarId(R.id.toolbar)
                .title(args.getString("title", ""))
                .subtitle("")
                .navigationIcon(getBackIcon())
    }

    override fun onDestroyView() {
        super<BaseFragment>.onDestroyView()
    }

    fun setToolbarState(toolbarState: CarState) {
        toolbarManager.setState(toolbarState)
    }

    fun setTitleRes(titleId: Int) {
        val titleStr = resources.getString(titleId)
        this.title = titleStr
        // setTitle ignores an empty string, so a resource that resolves to "" leaves the field set
        // while the toolbar keeps its old text.
        setTitle(title)
    }

    fun setTitle(title: String) {

        if (TextUtils.isEmpty(title)) {
            return
        }

        this.title = title
        // Kept in args so createToolbarData picks up this title the next time it builds.
        args.putString("title", title)

        toolbarManager.setTitle(title)
    }

    fun setNavigationIcon(drawable: Drawable?) {
        toolbarManager.setNavigationIcon(drawable)
    }

    fun getCloseIcon(): Drawable? {
        // The flag change affects the manager only if this getter is called before the manager is
        // constructed, as from createToolbarData.
        args.putBoolean("EXTRA_BACK", false)
        return go.a(requireContext(), 2131231338)
    }

    fun getBackIcon(): Drawable? {
        args.putBoolean("EXTRA_BACK", true)
        return go.a(requireContext(), 2131231243)
    }

    fun getMenuIcon(): Drawable? {
        args.putBoolean("EXTRA_BACK", true)
        return go.a(requireContext(), 2131231281)
    }

    fun getSearchView(): SearchView {
        return toolbarManager.searchView()
    }
}
