/*
 * Shows the bonus information screen: a list of bonus sections with a separator between items, a
 * toolbar with a fixed title, a preloader, and snackbar messages. The fragment implements
 * BonusView, so its methods are how bonus items, messages and preloader visibility reach the
 * screen. The list and inset handling are set up once the view exists, the presenter is asked for
 * data on every start, and a screen-tracking event is sent on every resume. Bottom padding depends
 * on whether the activity has a bottom navigation bar.
 */
package de.lanvivex.profile.fragment.bonus

import app.cart.list.BonusSectionAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomnavigation.BottomNavigationView
import dispatchers.DispatcherProvider
import app.databinding.FragmentBonusInfoBinding
import app.pager.SeparatorDecoration
import entrypoints.entryPoint
import viewext.doOnApplyWindowInsets
import extensions.launchWhenResumed
import app.gateway.BonusDependencies
import javax.inject.Inject
import app.marker.RuntimeMarker
import delegates.fragmentPresenter
import bonus.presenter.BonusPresenter
import bonus.presenter.BonusView
import app.res.LayoutResources2
import app.res.StringResources
import app.resources8.IdResources
import app.screen.ScreenInfo
import snackbar.SnackbarBuilder
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import analytics5.AnalyticsController
import extensions.viewBinding
import app.viewdelegates.FragmentAutoClearedProperty

@RuntimeMarker
class BonusInfoFragment : Hilt_BonusInfoFragment(LayoutResources2.fragment_bonus_info),
    ToolbarHost, BonusView {

    /**
     * Binding is bound to the fragment's view, so it is usable only between onViewCreated and view
     * destruction.
     */
    private val binding: FragmentBonusInfoBinding by viewBinding(FragmentBonusInfoBinding::bind)

    private val toolbar: ToolbarController = ToolbarBinder(this) { builder ->
        builder
            .setTitle(getString(StringResources.bonus_info))
            .setType(0)
    }
    /**
     * Assigned in setupRecyclerView, so it must not be read before onViewCreated has run.
     */
    private var bonusInfoAdapter: BonusSectionAdapter by FragmentAutoClearedProperty()

    /**
     * The presenter gets its dependencies from the BonusDependencies entry point rather than by
     * injection.
     */
    private val presenter: BonusPresenter by fragmentPresenter {
        BonusPresenter(entryPoint(BonusDependencies::class.java))
    }

    @Inject lateinit var analytics: AnalyticsController

    @Inject lateinit var dispatcherProvider: DispatcherProvider

    private fun setupWindowInsets() = binding.recyclerView.doOnApplyWindowInsets { view, windowInsets, initialPadding, _ ->
        // Without a bottom navigation bar the list pads itself for the bottom inset.
        val bottomView = requireActivity().findViewById<BottomNavigationView>(IdResources.bottomNavigation)
        val sys = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        // For example, a 48 px bottom inset plus 16 px initial padding gives 64 px; with a bottom
        // navigation bar present the result is 0.
        val bottomMargin = if (bottomView == null) sys.bottom + initialPadding.bottom else 0
        view.setPadding(
            sys.left + initialPadding.left,
            view.paddingTop,
            sys.right + initialPadding.right,
            bottomMargin,
        )
    }

    /**
     * The screen name is a fixed string, so analytics sees the same screen on every resume.
     */
    private fun createTrackingEvent(): ScreenInfo = ScreenInfo("Account myBonus bonusInfo")

    private fun setupRecyclerView() {
        bonusInfoAdapter = BonusSectionAdapter()
        binding.recyclerView.apply {
            addItemDecoration(SeparatorDecoration(this))
            adapter = bonusInfoAdapter
        }
    }

    /**
     * Replaces whatever the adapter held with the given list; items are untyped here, so the
     * adapter decides how each one is shown.
     */
    override fun showBonusData(bonusData: List<Any>) = bonusInfoAdapter.setItems(bonusData)

    override fun showMessage(message: String?) {
        SnackbarBuilder(binding.root, message = message).show()
    }

    override fun hidePreloader(type: Int) {
        binding.preloaderView.isVisible = false
    }

    /**
     * Returns an empty Bundle when the fragment has no arguments, so callers never get null.
     */
    override fun getBundle(): Bundle = arguments ?: Bundle()

    override fun showPreloader(type: Int) {
        binding.preloaderView.isVisible = true
    }

    /**
     * Uses the activity rather than the fragment's context; requireActivity throws if the fragment
     * is detached.
     */
    override fun getViewContext(): Context = requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is created before the insets listener so the list is ready when the first
        // padding pass happens.
        setupRecyclerView()
        setupWindowInsets()
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to the screen from the background reloads the bonus
        // info.
        presenter.loadBonusInfo()
    }

    override fun onResume() {
        super.onResume()
        // Tracking is scoped to the view and the resumed state, so each resume sends one screen
        // event on the main dispatcher.
        view?.launchWhenResumed(mainDispatcher = dispatcherProvider.main()) {
            analytics.trackScreen(createTrackingEvent())
        }
    }
}
