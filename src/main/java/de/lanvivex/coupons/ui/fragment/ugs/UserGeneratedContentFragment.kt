/*
 * Shows promo user-generated content: on view creation it gives the view model's state to the data
 * binding, keeps the toolbar title in step with that state's title flow, then asks the view model
 * to load. The view model delegate is built during construction, so its lifecycle observer is
 * registered before the fragment receives lifecycle events.
 */
package de.lanvivex.coupons.ui.fragment.ugs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.screens.binding.FragmentUserGeneratedContentBinding
import viewmodel.resolveViewModel
import io.ParentOwner
import io.LifecycleEventsObserver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.coupon3.LayoutIds
import app.coupon3.StringIds
import toolbar.ToolbarBinder
import toolbar.ToolbarHost
import promo.ugc.PromoUgcViewModel
import extensions.viewBinding

class UserGeneratedContentFragment :
    Hilt_UserGeneratedContentFragment(LayoutIds.fragment_user_generated_content),
    ToolbarHost {

    /**
     * Sets the fixed resource title, which the title flow later overrides.
     */
    private val toolbarDelegate = ToolbarBinder(this) {
        it.setTitle(getString(StringIds.coupon_ugs_title))
    }

    val binding by viewBinding(FragmentUserGeneratedContentBinding::bind)

    // The lifecycle observer gets the view model from the same lazy on demand
    private val viewModel: PromoUgcViewModel by run {
        val ownerLazy = viewModels<PromoUgcViewModel>()
        lifecycle.addObserver(LifecycleEventsObserver { resolveViewModel(ownerLazy) as ParentOwner })
        // NONE skips locking, so the first access must happen on one thread.
        lazy(LazyThreadSafetyMode.NONE) { resolveViewModel(ownerLazy) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel.state

        // A null title falls back to the resource title, and collection stops when the view
        // lifecycle's scope ends.
        viewModel.state.title.onEach { title ->
            toolbarDelegate.setTitle(title?.text ?: getString(StringIds.coupon_ugs_title))
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs after the title collector is launched.
        viewModel.loadInfo(requireContext())
    }
}
