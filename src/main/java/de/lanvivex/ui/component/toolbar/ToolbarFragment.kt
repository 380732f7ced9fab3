/*
 * Base fragment that builds a toolbar configuration, hands it to a ToolbarController and returns
 * the controller's container as its view. In onCreateView the builder from
 * createToolbarDataBuilder is built, its title is stored and passed to onTitleResolved, and the
 * controller is then created with the binding root and the back flag and bound. The "title" and
 * "EXTRA_BACK" argument entries are shared state: setTitle and the icon getters write them, and
 * the lazy properties read each one only once.
 */
package de.lanvivex.ui.component.toolbar

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.toolbar.ToolbarState

import de.lanvivex.base.AutoClearedValue
import de.lanvivex.ui.component.fragment.MainFragment

import unnamed.HasRouter
import unnamed.R
import de.lanvivex.ui.component.toolbar.ToolbarData

abstract class ToolbarFragment<T : HasRouter, V : ViewDataBinding> : MainFragment<T, V>() {
    var toolbarManager: ToolbarController by AutoClearedValue<ToolbarController>()
    var toolbarData: ToolbarData by AutoClearedValue<ToolbarData>()
        @JvmName("storeToolbarData") private set
    var title = ""
        private set

    // Argument values fall back to the given defaults when missing or of another type.
    private val isBackEnabled: Boolean by lazy {
        val value = arguments?.get("EXTRA_BACK")
        requireNotNull(if (value is Boolean) value else true) { "EXTRA_BACK" }
    }
    private val titleExtra: String by lazy {
        val value = arguments?.get("title")
        requireNotNull(if (value is String) value else "") { "title" }
    }

    fun setTitle(title: String) {
        // An empty title is ignored, so the current title and toolbar text stay as they were.
        if (TextUtils.isEmpty(title)) {
            return
        }
        this.title = title
        // requireArguments throws if the fragment has no arguments bundle.
        requireArguments().putString("title", title)
        toolbarManager.setTitleText(title)
    }

    val backArrowIcon: Drawable?
        get() {
            // Reading any icon getter also rewrites the back flag. This one skips the write when
            // there are no arguments, while closeIcon and menuIcon throw instead.
            arguments?.putBoolean("EXTRA_BACK", true)
            return ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_toolbar)
        }
    val closeIcon: Drawable?
        get() {
            requireArguments().putBoolean("EXTRA_BACK", true)
            return ContextCompat.getDrawable(requireContext(), R.drawable.ic_close)
        }
    val menuIcon: Drawable?
        get() {
            requireArguments().putBoolean("EXTRA_BACK", false)
            return ContextCompat.getDrawable(requireContext(), R.drawable.ic_menu)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        toolbarData = createToolbarDataBuilder().build()
        title = toolbarData.title
        if (title.length > 0) {
            onTitleResolved(title)
        }
        // The builder reads an icon before isBackEnabled is first read here. So by default the
        // flag is true, and an override that uses menuIcon makes it false.
        toolbarManager = ToolbarController(
                toolbarData,
                binding.root,
                isBackEnabled
        )
        toolbarManager.bindToolbar()
        // Without a toolbar-provided root view the binding's root is used.
        return toolbarManager.container ?: binding.root
    }

    open fun initViews() {}
    open fun initObservers() {}

    /** Called with the toolbar's title once it is known (non-empty). */
    open fun onTitleResolved(title: String) {}

    open fun createToolbarDataBuilder(): ToolbarData.Builder {
        return ToolbarData.Builder()
                .setResId(R.id.toolbar)
                .setTitle(titleExtra)
                .setSubtitle("")
                .setNavigationIcon(backArrowIcon)
    }

    fun updateToolbarState(toolbarState: ToolbarState) {
        toolbarManager.setState(toolbarState)
    }

    /**
     * Replaces the controller's data and rebinds, without calling onTitleResolved for the new
     * title.
     */
    protected fun applyToolbarData(toolbarData: ToolbarData) {
        title = toolbarData.title
        toolbarManager.toolbarData = toolbarData
        toolbarManager.bindToolbar()
    }
}
