/*
 * Shows the trophy details screen: a toolbar, a data-bound layout driven by
 * TrophyDetailsViewModel, an action button and a congratulation animation. onViewCreated wires
 * everything in one pass. It binds the view model's state into the layout, forwards button clicks,
 * and starts the two TrophyDetailsNavigation collectors that turn view-model events into snackbars
 * and navigation, both scoped to the view lifecycle. While the fragment is started it also paints
 * the activity's rootLayout with the primary colour, and it removes that colour on stop.
 */
package de.lanvivex.trophy.event.trophydetails

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.fenroza.trackingSystem.internal.collect.event.collector.asm.AsmCollector
import dagger.hilt.android.AndroidEntryPoint
import app.trophy.binding.TrophyDetailsFragmentBinding
import app.ui.extensions.getColor
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions.updateMargins
import kotlinx.coroutines.launch
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import app.navigation3.NavMarker
import resources.LayoutIds
import resources.StringResources
import app.resources6.ColorResources
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import trophy.bindAnimationToLifecycle
import app.resources8.DrawableResIds
import app.resources8.IdResources
import extensions.viewBinding
import io.ParentOwner
import io.LifecycleEventsObserver
import javax.inject.Inject

@RuntimeMarker
@AndroidEntryPoint
class TrophyDetailsFragment :
    Hilt_TrophyDetailsFragment(LayoutIds.fragment_trophy_details),
    NavMarker,
    TrophyDetailsNavigation,
    ToolbarHost {

    /**
     * The toolbar background uses main_color_primary, the same colour applyRootBackground paints
     * behind the screen.
     */
    private val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder.setType(4)
            .setTitle(getString(StringResources.your_trophy))
            .setNavigationIconInt(DrawableResIds.ic_arrow_toolbar)
            .setColorBackground(ColorResources.main_color_primary)
    }

    val binding by viewBinding { rootLayout ->
        TrophyDetailsFragmentBinding.bind(rootLayout)
    }

    /**
     * The run block executes once, during construction. It creates the standard viewModels
     * delegate, registers a lifecycle observer that sees the view model as a ParentOwner, and then
     * exposes the delegate through an unsynchronized lazy, so viewModel must only be read from the
     * main thread.
     */
    override val viewModel: TrophyDetailsViewModel by run {
        val lifecycleViewModel by viewModels<TrophyDetailsViewModel>()
        // Ties the view model to the fragment's lifecycle
        lifecycle.addObserver(LifecycleEventsObserver { lifecycleViewModel as ParentOwner })
        lazy(LazyThreadSafetyMode.NONE) { lifecycleViewModel }
    }

    @Inject
    override lateinit var router: AppRouter

    override val root: View
        get() = binding.root

    private fun bindState() {
        binding.setState(viewModel.bindings)
    }

    private fun startNavigationCollection() {
        viewLifecycleOwner.lifecycleScope.launch {
            collectNavigationEvents(
                lifecycle = viewLifecycleOwner.lifecycle,
                context = requireContext(),
            )
        }
    }

    fun bindClickListeners() =
        with(binding) {
            // Each click first goes to AsmCollector with a fixed identifier string and is then
            // forwarded to onButtonClick.
            btAction.setOnClickListener { view ->
                AsmCollector.handleClick(view, "74549657-cacb-455f-a390-7586a1792733")
                viewModel.onButtonClick()
            }
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forces every binding expression to re-evaluate, so values resolved from resources pick
        // up the new configuration.
        binding.invalidateAll()
    }

    override fun onStart() {
        super.onStart()
        applyRootBackground()
    }

    override fun onStop() {
        super.onStop()
        // This is paired with onStart, so the colour is removed once the screen stops and does not
        // stay on the shared activity root.
        clearRootBackground()
    }

    fun applyRootBackground() {
        // Returns silently when the activity has no view with this id; clearRootBackground has the
        // same guard.
        val root = requireActivity().findViewById<View>(IdResources.rootLayout) ?: return
        val backgroundColor = getColor(ColorResources.main_color_primary)
        root.background = ColorDrawable(backgroundColor)
    }

    fun clearRootBackground() {
        val root = requireActivity().findViewById<View>(IdResources.rootLayout) ?: return
        root.background = null
    }

    private fun applyWindowInsets() = with(binding.root) {
        this.setOnApplyInsetsListener { view, windowInsets, _, _ ->
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Only the left, right and bottom margins follow the system bars, and the top margin
            // keeps its layout value.
            view.updateMargins(
                marginLeft = systemInsets.left,
                marginRight = systemInsets.right,
                marginBottom = systemInsets.bottom,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindState()
        bindClickListeners()
        // The message and navigation collectors both run in viewLifecycleOwner's scope and observe
        // its lifecycle, so they end with this view rather than with the fragment.
        collectMessages(viewLifecycleOwner.lifecycleScope, viewLifecycleOwner.lifecycle)
        startNavigationCollection()
        applyWindowInsets()

        // The animation is bound to the view lifecycle, and its callback calls clearCompleted on
        // the view model.
        binding.lottieCongrats.bindAnimationToLifecycle(viewLifecycleOwner.lifecycle) {
            viewModel.clearCompleted()
        }
    }
}
