/*
 * Shows the review info layout bound to ReviewInfoViewModel state and takes over back presses for
 * this screen. A back press runs closeScreen. closeScreen notifies the view model, removes this
 * screen's back callback and then dispatches a back press.
 */
package de.lanvivex.aboutpage.fragment.info.review

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.viewdelegates.BackCallbackHandle
import app.viewdelegates.BackPressHandler
import io.LifecycleEventsObserver
import de.lanvivex.aboutpage.R
import app.aboutpage.databinding.FragmentReviewInfoBinding
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import uikit.R as UiR
import extensions.viewBinding

class ReviewInfoFragment : Hilt_ReviewInfoFragment(R.layout.fragment_review_info),
    ToolbarHost, BackCallbackHandle {

    private val backPressHandler = BackPressHandler()

    private val binding by viewBinding(FragmentReviewInfoBinding::bind)
    /**
     * The lifecycle observer reads the lazy viewModels delegate on lifecycle events, so the view
     * model exists and follows the fragment's lifecycle. NONE adds no locking, so reads must stay
     * on one thread.
     */
    private val viewModel by run {
        val viewModelLazy = viewModels<ReviewInfoViewModel>()
        // Lets the view model follow the fragment's lifecycle
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value })
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    private val toolbarConfig: ToolbarController = ToolbarBinder(this) {
        it.setNavigationIconInt(UiR.drawable.ic_close_cross)
            .setTitle(getString(R.string.info_toolbar_text))
    }

    private fun bindState() {
        // The whole state object is handed to the data-binding layout, which reads its flows
        // itself.
        binding.setReviewInfo(viewModel.state)
    }

    private fun closeScreen() {
        // ReviewInfoViewModel.onInit reports onReadAll to analytics, so that event fires on each
        // close.
        viewModel.onInit()
        // The callback is removed before the back press is dispatched again.
        remove()
        onSheetDismiss()
    }

    fun onSheetDismiss() {
        backPressHandler.dispatchBackPress()
    }

    override fun remove() {
        backPressHandler.remove()
    }

    override fun register(fragmentActivity: FragmentActivity, lifecycle: Lifecycle, onBackPressed: () -> Unit) {
        backPressHandler.register(fragmentActivity, lifecycle, onBackPressed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
        // The registration uses the fragment's lifecycle rather than the view's, and closeScreen
        // becomes the back action.
        register(requireActivity(), lifecycle, ::closeScreen)
    }
}
