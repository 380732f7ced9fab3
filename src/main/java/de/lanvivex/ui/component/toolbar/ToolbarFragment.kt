package de.lanvivex.ui.component.toolbar

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import de.lanvivex.base.AutoClearedValue
import de.lanvivex.ui.component.fragment.MainFragment

import unnamed.BaseViewModel
import unnamed.DrawableLoader
import unnamed.R
import de.lanvivex.ui.component.toolbar.ToolbarData
import unnamed.ToolbarManager

abstract class ToolbarFragment<T : BaseViewModel, V : ViewDataBinding> : MainFragment<T, V>() {
    var toolbarManager: ToolbarManager by AutoClearedValue<ToolbarManager>()
    var toolbarData: ToolbarData by AutoClearedValue<ToolbarData>()
        private set
    var title = ""
        private set

    // Argument values fall back to the given defaults when missing or of another type.
    private val isBackEnabled: Boolean by lazy {
        // Evaluated once, so EXTRA_BACK writes made after the first read no longer change this
        // flag.
        val value = arguments?.get("EXTRA_BACK")
        requireNotNull(if (value is Boolean) value else true) { "EXTRA_BACK" }
    }
    private val titleExtra: String by lazy {
        val value = arguments?.get("title")
        requireNotNull(if (value is String) value else "") { "title" }
    }

    /**
     * Empty titles are ignored. A non-empty title is also stored in the arguments, so a recreated
     * fragment starts its toolbar with it.
     */
    fun setTitle(title: String) {
        if (TextUtils.isEmpty(title)) {
            return
        }
        this.title = title
        requireArgs().putString("title", title)
        toolbarManager.updateTitle(title)
    }

    /**
     * Each icon getter also records back navigation in the arguments: the back arrow and close
     * icons set it true, the menu icon sets it false.
     */
    val backArrowIcon: Drawable?
        get() {
            requireArgs().putBoolean("EXTRA_BACK", true)
            return DrawableLoader.getDrawable(requireContext(), R.drawable.ic_arrow_toolbar)
        }
    val closeIcon: Drawable?
        get() {
            requireArgs().putBoolean("EXTRA_BACK", true)
            return DrawableLoader.getDrawable(requireContext(), R.drawable.ic_close)
        }
    val menuIcon: Drawable?
        get() {
            requireArgs().putBoolean("EXTRA_BACK", false)
            return DrawableLoader.getDrawable(requireContext(), R.drawable.ic_menu)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The builder runs before isBackEnabled is first read, so the icon an override picks
        // decides the flag passed to ToolbarManager.
        toolbarData = createToolbarDataBuilder().build()
        title = toolbarData.title
        // onTitleResolved is only called for a non-empty title.
        if (title.length > 0) {
            onTitleResolved(title)
        }
        toolbarManager = ToolbarManager(
                toolbarData,
                binding.root,
                isBackEnabled
        )
        toolbarManager.invalidate()
        // Without a toolbar-provided root view the binding's root is used.
        return toolbarManager.getRootView() ?: binding.root
    }

    override fun initViews() {}
    override fun initObservers() {}

    open fun createToolbarDataBuilder(): ToolbarData.Builder {
        return ToolbarData.Builder()
                .toolbarId(R.id.toolbar)
                .title(titleExtra)
                .subtitle("")
                .navigationIcon(backArrowIcon)
    }

    fun updateToolbarState(toolbarState: ToolbarState) {
        toolbarManager.setState(toolbarState)
    }

    protected fun applyToolbarData(toolbarData: ToolbarData) {
        // The title follows the new data, and the manager is invalidated only after it holds that
        // data.
        title = toolbarData.title
        toolbarData.prepare()
        toolbarManager.setData(toolbarData)
        toolbarManager.invalidate()
    }
}
