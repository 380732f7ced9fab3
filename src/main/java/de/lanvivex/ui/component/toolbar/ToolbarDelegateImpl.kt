/*
 * Builds and binds a fragment's toolbar, and keeps the resulting controller until the fragment's
 * view is destroyed. bind reads the title argument, asks the fragment for its builder, builds the
 * data and passes it to a new ToolbarController. The other methods work through that stored
 * controller. When no controller is held, they do nothing or return empty values. setToolbarData
 * swaps the data and binds again.
 */
package de.lanvivex.ui.component.toolbar

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import binding.RootBinding
import app.resources8.IdResources

class ToolbarDelegateImpl : ToolbarDelegate {

    /**
     * Null before bind and again after the view lifecycle reaches onDestroy.
     */
    private var toolbarView: ToolbarController? = null

    private var title: String = ""

    /**
     * Returns a new builder on each read, seeded with the toolbar id and the title stored by bind,
     * so chaining more setters never affects later reads.
     */
    override val toolbar: ToolbarData.Builder
        get() = ToolbarData.Builder()
            .setResId(IdResources.toolbar)
            .setTitle(title)
            .setSubtitle("")

    /**
     * Casts the fragment, so bind works only for fragments that implement ToolbarDelegate; their
     * toolbar override decides the data.
     */
    fun getToolbarData(fragment: Fragment) = (fragment as ToolbarDelegate).toolbar.build()

    override fun getView(): View? = toolbarView?.wrapperLayout

    override fun getTitle(): String = toolbarView?.toolbarData?.title ?: ""

    override fun bind(fragment: Fragment, binding: RootBinding) {

        // Stored before getToolbarData so the toolbar getter already sees this title; with no
        // arguments or no key, the title is empty.
        title = fragment.arguments?.getString("title", "") ?: ""
        val toolbarData = getToolbarData(fragment)

        val view = binding.root
        // Missing arguments or a missing key yield false.
        val isExtraBack = fragment.arguments?.getBoolean("EXTRA_BACK", false) ?: false

        val toolbar = ToolbarController(
            toolbarData = toolbarData,
            root = view,
            isExtraBack = isExtraBack
        )
        toolbarView = toolbar
        toolbar.bindToolbar()

        // Drops the controller once the fragment's view is destroyed
        val lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)

                // The observer removes itself so it stops receiving events, and clearing the field
                // releases the controller.
                fragment.viewLifecycleOwner.lifecycle.removeObserver(this)
                toolbarView = null
            }
        }

        // Registered on the view lifecycle, not the fragment's own, so a recreated view needs
        // another bind call.
        fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    override fun setAlpha(alpha: Float) {
        // Sets alpha on the controller's root view; has no effect while no controller is held.
        toolbarView?.root?.apply {
            this.alpha = alpha
        }
    }

    override fun setToolbarData(toolbarData: ToolbarData) {
        // Replaces the controller's data and rebinds it; before bind or after destroy, both safe
        // calls are skipped.
        toolbarView?.toolbarData = toolbarData
        toolbarView?.bindToolbar()
    }
}
