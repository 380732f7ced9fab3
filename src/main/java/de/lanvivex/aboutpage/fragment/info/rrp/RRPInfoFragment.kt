/*
 * Displays the RRP info screen. The fragment inflates the info layout, sets a toolbar with a close
 * icon and a title, and passes its view model's state source to the data-binding layout once the
 * view exists. A lifecycle observer registered at construction gets the view model as a
 * ParentOwner.
 */
package de.lanvivex.aboutpage.fragment.info.rrp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.aboutpage.databinding.FragmentRrpInfoBinding
import extensions.viewBinding
import ui.aboutpage.binding.R
import io.LifecycleEventsObserver
import io.ParentOwner
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import resources.R as ResourcesR

@AndroidEntryPoint
class RRPInfoFragment : Hilt_RRPInfoFragment(R.layout.fragment_rrp_info), ToolbarHost {
    private val binding by viewBinding(FragmentRrpInfoBinding::bind)

    // Fragment-scoped view model; the observer forwards this fragment's lifecycle events to it
    private val viewModel: RRPInfoViewModel by run {
        val viewModelLazy = viewModels<RRPInfoViewModel>()
        // The lambda looks up the view model only when the observer invokes it, not when the
        // observer is registered.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // Unsynchronized lazy that returns the same instance held by viewModelLazy.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    private val toolbarHelper: ToolbarController = ToolbarBinder(this) {
        it.setNavigationIconInt(ResourcesR.drawable.ic_close_cross)
            .setTitle(getString(R.string.info_toolbar_text))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        renderState()
    }

    private fun renderState() {
        // Called from onViewCreated because the binding is only usable once the view exists.
        binding.setRrpInfo(viewModel.stateSource)

    }
}
