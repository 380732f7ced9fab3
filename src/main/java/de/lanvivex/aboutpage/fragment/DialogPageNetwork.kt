/*
 * Shows a dialog page that binds the about view model's state into its layout when the view is
 * created and dismisses itself from the confirm button; the view model is shared with a lifecycle
 * observer.
 */
package de.lanvivex.aboutpage.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.aboutpage.databinding.DialogPageNetworkBinding
import de.lanvivex.aboutpage.fragment.info.AboutViewModel
import app.extensions.setOnClickAction
import extensions.viewBinding
import io.LifecycleEventsObserver
import io.ParentOwner
import ui.aboutpage.binding.AppResourceIds

@AndroidEntryPoint
class DialogPageNetwork : Hilt_DialogPageNetwork(AppResourceIds.dialog_page_network) {

    private val binding by viewBinding(DialogPageNetworkBinding::bind)

    // The view model is also handed to a lifecycle observer of this fragment.
    private val viewModel: AboutViewModel by run {
        val viewModelLazy = viewModels<AboutViewModel>()
        // Runs during construction, so the observer is attached before lifecycle events; the
        // lambda defers creating the view model until the observer reads it.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        syncPrepopulate()
        binding.btnConfirm.setOnClickAction(::dismiss)
    }

    private fun syncPrepopulate() {
        binding.setViewModel(viewModel.state)
    }
}
