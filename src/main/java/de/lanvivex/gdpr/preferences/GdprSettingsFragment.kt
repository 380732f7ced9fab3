/*
 * Shows the tracking tools as a list under a fixed description header and lets the user either
 * confirm the checked services or agree to all of them. Both buttons hand their action to a
 * presenter that is built from activity-level Hilt dependencies, and the presenter reports back
 * through the view callbacks here: loading buttons, the preloader, a snackbar and translated
 * service texts. Loading settings goes through a controller that pairs the translation service
 * with that same presenter instance. The view-dependent state (binding, loading buttons, adapter
 * wiring) exists only from onViewCreated on.
 */
package de.lanvivex.gdpr.preferences

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import de.lanvivex.domain.system.data.AnnotatedStringUI
import app.tracking.databinding.AnalyticPreferencesBinding
import de.lanvivex.gdpr.util.LoadingButtonsCollection
import de.lanvivex.ui.component.toolbar.ToolbarData
import app.extensions.setOnClickAction
import extensions.viewBinding
import app.gdpr2.TrackingDependencies
import app.gdpr.LayoutIds
import app.gdpr.StringIds
import app.navigation3.AppRouter
import app.resources6.ColorResources
import snackbar.SnackbarBuilder
import app.translation.TrackingSettingsController
import app.translation2.TranslationManager
import app.ui.extensions.getColor
import app.ui.extensions.setOnApplyInsetsListener
import app.ui.extensions2.fragmentPresenter
import app.viewdelegates.FragmentAutoClearedProperty
import preferences4.AnalyticsPreferencesAdapter
import renbetra.AnalyticsPreferencesDecoration
import renbetra.AnalyticsPreferencesPresenter
import dagger.hilt.android.EntryPointAccessors
import toolbar.ToolbarBinder
import toolbar.ToolbarController
import toolbar.ToolbarHost
import javax.inject.Inject

/**
 * Lets the user choose which tracking tools are allowed
 */
@AndroidEntryPoint(Fragment::class)
class GdprSettingsFragment : Hilt_GdprSettingsFragment(LayoutIds.fragment_analytic_preferences), AnalyticsPreferencesContract.ViewModel, ToolbarHost {

    /**
     * configureToolbar is passed by reference and calls getString and getColor, so it can only
     * succeed once the fragment is attached to a context.
     */
    private val toolbar: ToolbarController = ToolbarBinder(
        fragment = this,
        toolbarInitializer = ::configureToolbar
    )

    @Inject
    lateinit var translationService: TranslationManager

    @Inject
    lateinit var navController: AppRouter

    /**
     * Assigned in onViewCreated; onPreferenceToggled and onNoneSelected read it and so assume that
     * assignment has already happened.
     */
    private var loadingButtons: LoadingButtonsCollection
        by FragmentAutoClearedProperty<LoadingButtonsCollection>()

    private val adapter = AnalyticsPreferencesAdapter()

    /**
     * Created on first use, which is the first loadSettings call; reading presenter here also
     * creates the presenter if nothing has touched it yet.
     */
    private val trackingPresenter: TrackingSettingsController by lazy {
        createTrackingPresenter(this)
    }
    private val presenter: AnalyticsPreferencesPresenter by
        fragmentPresenter(::createPresenter)

    private val binding: AnalyticPreferencesBinding by viewBinding(AnalyticPreferencesBinding::bind)

    override suspend fun loadSettings() {
        trackingPresenter.bindSettingsScreen(binding, presenter)
    }

    /**
     * The type argument is ignored; loading is stopped through the collection as a whole.
     */
    override fun onNoneSelected(type: Int) {
        loadingButtons.stopLoading()
    }

    override fun getToolbarController(): ToolbarController = toolbar

    /**
     * The type is a key of the map built in onViewCreated: 1 puts btnAllowSelected into its
     * loading state, 2 puts btnAgreeAllTracking into it.
     */
    override fun onPreferenceToggled(type: Int) {
        loadingButtons.setLoading(type, true)
    }

    override fun navigateTo(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    override fun getBundle(): Bundle {
        // Callers get an empty bundle instead of null when the fragment was opened without
        // arguments.
        return arguments ?: Bundle()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAllowSelected.setOnClickAction {
            // The selection is read from the adapter at click time, so it reflects every toggle
            // made before the tap.
            presenter.onSelectionConfirmed(adapter.servicesSelection)
        }
        binding.btnAgreeAllTracking.setOnClickAction(presenter::onDismiss)
        loadingButtons = LoadingButtonsCollection(
            buttons = mapOf(
                1 to setOf(binding.btnAllowSelected),
                2 to setOf(binding.btnAgreeAllTracking)
            )
        )
        setupRecyclerView()
        // The presenter's initial items go through showPreferences, so the header is added here
        // too.
        showPreferences(presenter.buildListItems())
        binding.llButtonPanel.setOnApplyInsetsListener(::applyInsets)
    }

    override fun onSaveSuccess() {
        SnackbarBuilder(
            view = binding.root,
            text = StringIds.data_save_success
        ).show()
    }

    override fun getContextOrThrow(): Context = requireContext()

    override fun setPreloaderVisible(showPreloader: Boolean) {
        binding.preloader.isVisible = showPreloader
    }

    /**
     * The header is always the first row and the given list follows unchanged, null entries
     * included, so a list of 3 items yields 4 adapter rows.
     */
    override fun showPreferences(list: List<AnalyticsPreferencesListItem?>) {
        val header = AnalyticsPreferencesListItem.Header(
            text = getString(StringIds.analytic_preferences_description),
            stringId = StringIds.analytic_preferences_description
        )
        val result = buildList<AnalyticsPreferencesListItem?> {
            add(header)
            addAll(list)
        }
        adapter.setItems(result)
    }

    override fun showServices(serviceDescriptions: Map<String, AnnotatedStringUI?>, toolbarTitle: String?) {
        adapter.applyTranslations(serviceDescriptions)
        // A null title leaves the current toolbar title as it is.
        toolbarTitle?.let(getToolbarController()::setTitle)
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            adapter = this@GdprSettingsFragment.adapter
            addItemDecoration(AnalyticsPreferencesDecoration(this))
        }
    }

    /**
     * Only the sides are adjusted: each side gets the system-bar inset added to the padding from
     * viewPadding, e.g. an inset of 24 plus a padding of 16 gives 40 on the left. Top and bottom
     * keep their current values.
     */
    private fun applyInsets(v: View, insets: WindowInsetsCompat, viewPadding: Insets, viewMargin: Insets) {
        val leftPaddingWithInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).left + viewPadding.left
        val rightPaddingWithInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).right + viewPadding.right
        v.setPadding(leftPaddingWithInsets, v.paddingTop, rightPaddingWithInsets, v.paddingBottom)
    }

    /**
     * requireActivity throws if the fragment is not attached, so the presenter can only be built
     * after attachment.
     */
    private fun createPresenter(fragment: Fragment): AnalyticsPreferencesPresenter {
        val activity = requireActivity()
        val dependencies = EntryPointAccessors.fromActivity(activity, TrackingDependencies::class.java)
        return AnalyticsPreferencesPresenter(
            translationService,
            dependencies.getNavigator(),
            dependencies.getTrackingRepository(),
            dependencies.getDispatcherProvider()
        )
    }

    private fun createTrackingPresenter(
        fragment: GdprSettingsFragment
    ): TrackingSettingsController {
        // Uses the fragment's own presenter, so the controller and the buttons drive the same
        // instance.
        return TrackingSettingsController(fragment.translationService, fragment.presenter)
    }

    private fun configureToolbar(builder: ToolbarData.Builder): ToolbarData.Builder = builder
        .setColorBackground(ColorResources.gdpr_main_text_color_primary)
        .setTint(getColor(ColorResources.gdpr_main_color_primary))
        .setType(4)
        .setTitle(getString(StringIds.tracking_tools))

}
