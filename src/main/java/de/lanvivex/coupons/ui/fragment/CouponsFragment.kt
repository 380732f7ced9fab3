/*
 * Hosts the coupon list screen. Once the view exists, it wraps the binding in a CouponsView whose
 * click callbacks call the view model, then starts two collectors on the view lifecycle. One
 * renders each uiState through that delegate, and the other turns each CouponEffect into
 * navigation to an add dialog or an added dialog. Both collectors pause when the view drops below
 * STARTED and resume when it returns.
 */
package de.lanvivex.coupons.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import coupons.CouponSelector
import app.coupon3.LayoutIds
import app.coupon3.StringIds
import app.coupons.ui.CouponsView
import app.screens.binding.FragmentCouponsBinding
import io.LifecycleEventsObserver
import io.ParentOwner
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import extensions.viewBinding

@RuntimeMarker
class CouponsFragment : Hilt_CouponsFragment(LayoutIds.fragment_coupons), ToolbarHost {

    @Inject
    lateinit var navController: AppRouter

    /**
     * Assigned in onViewCreated before the collectors start, so render never reads it
     * uninitialised.
     */
    lateinit var uiDelegate: CouponsView

    val toolbarDelegate: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setTitle(getString(StringIds.my_coupons))
    }

    // The view model is handed to a lifecycle observer and then exposed lazily.
    private val viewModel: CouponsViewModel by run {
        val viewModelLazy = viewModels<CouponsViewModel>()
        // The observer's lambda reads the lazy view model and casts it to ParentOwner, so
        // CouponsViewModel must implement it or the cast throws.
        lifecycle.addObserver(LifecycleEventsObserver { viewModelLazy.value as ParentOwner })
        // There is no synchronisation, so the view model must be read from one thread only.
        lazy(LazyThreadSafetyMode.NONE) { viewModelLazy.value }
    }

    private val binding by viewBinding(FragmentCouponsBinding::inflate)

    private fun showCouponAddedDialog(effect: CouponEffect.NavigateToAddedSuccess) {
        // Passes the added coupon and a true ARG_TYPE_ADDED flag as arguments to the added dialog
        // route.
        navController.navigate(
            "de.lanvivex.coupons.ui.dialog.DialogCouponAdded", bundleOf(
                "ARG_COUPON" to effect.coupon,
                "ARG_TYPE_ADDED" to true
            )
        )
    }

    private fun showAddCouponDialog() {
        // The selection listener is attached before navigating, so the chosen data reaches
        // onCouponSelected.
        CouponSelector(this)
            .setOnCouponSelectedListener { data ->
                viewModel.onCouponSelected(data)
            }
        navController.navigate("de.lanvivex.coupons.ui.dialog.DialogCouponAdd")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiDelegate = CouponsView(
            binding = binding,
            onAddCouponClick = { viewModel.trackAddCouponClick() },
            onEmptyActionClick = { viewModel.onAddCouponClick() },
            onDalvoNiaCloseClick = { viewModel.refreshNotificationState() }
        )
        observeUiState()
        observeEffects()
    }

    private fun observeUiState() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a render that is still running when a newer state arrives.
                viewModel.uiState.collectLatest { uiState ->
                    uiDelegate.render(uiState)
                }
            }
        }
    }

    private fun observeEffects() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Plain collect handles every effect in order, and the when is exhaustive over
                // both CouponEffect cases.
                viewModel.events.collect { effect ->
                    when (effect) {
                        is CouponEffect.AddCouponEffect -> showAddCouponDialog()
                        is CouponEffect.NavigateToAddedSuccess -> showCouponAddedDialog(effect)
                    }
                }
            }
        }
    }
}
