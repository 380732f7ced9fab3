/*
 * Implements the view side of the analytics-preferences contract; a presenter pushes list items,
 * translations, preloader state and loading state back through the override methods. onViewCreated
 * connects the two buttons to the presenter, maps button types to views for loading spinners,
 * creates the adapter and renders presenter.buildListItems. The controller and the presenter are
 * both lazy, and they share the injected translation service; the controller also receives the
 * same presenter instance. The adapter and loadingButtons are assigned in onViewCreated, so any
 * callback that reaches them must arrive after that.
 */
package de.lanvivex.gdpr.preferences

import android.content.Context
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem
import de.lanvivex.gdpr.R
import app.tracking.databinding.AnalyticPreferencesBinding
import preferences4.AnalyticsPreferencesAdapter
import de.lanvivex.gdpr.util.LoadingButtonsCollection
import de.lanvivex.shared.data.Notice
import de.lanvivex.domain.system.data.AnnotatedStringUI
import app.gdpr2.TrackingDependencies
import dagger.hilt.android.EntryPointAccessors
import org.greenrobot.eventbus.EventBus
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject
import delegates.fragmentPresenter
import app.navigation3.AppRouter
import app.form.ValidationException
import renbetra.AnalyticsPreferencesDecoration
import renbetra.AnalyticsPreferencesPresenter
import app.translation.TrackingSettingsController
import toolbar.ToolbarHost
import app.translation2.TranslationManager
import app.viewdelegates.FragmentAutoClearedProperty

@AndroidEntryPoint
abstract class AnalyticPreferencesFragment : Hilt_AnalyticPreferencesFragment(R.layout.fragment_analytic_preferences),
    AnalyticsPreferencesContract.ViewModel,
    ToolbarHost {

    /**
     * Both lazy members read this, so neither may be touched before injection has run.
     */
    @Inject
    lateinit var translationService: TranslationManager

    @Inject
    lateinit var navController: AppRouter

    @Inject
    @JvmField
    var eventBus: EventBus? = null

    val binding: AnalyticPreferencesBinding by viewBinding(AnalyticPreferencesBinding::bind)

    var adapter: AnalyticsPreferencesAdapter by FragmentAutoClearedProperty()

    // Button groups keyed by button type: 1 = allow selected, 2 = agree to all tracking
    private var loadingButtons: LoadingButtonsCollection by FragmentAutoClearedProperty()

    /**
     * It is first created when loadSettings runs, and creating it also forces the presenter into
     * existence.
     */
    val viewModel: TrackingSettingsController by lazy {
        TrackingSettingsController(translationService, presenter)
    }

    /**
     * Its dependencies come from the activity's entry point, so first access needs an attached
     * activity; requireActivity throws otherwise.
     */
    val presenter: AnalyticsPreferencesContract.Presenter by fragmentPresenter {
        val trackingDeps = EntryPointAccessors.fromActivity(
            requireActivity(), TrackingDependencies::class.java
        )

        AnalyticsPreferencesPresenter(
            translationService,
            trackingDeps.getNavigator(),
            trackingDeps.getTrackingRepository(),
            trackingDeps.getDispatcherProvider()
        )
    }

    @Override
    override fun showNotice(notice: Notice?) {
        super.showNotice(notice)
    }

    override suspend fun loadSettings() {
        viewModel.bindSettingsScreen(binding, presenter)
    }

    @Override
    override fun onNoneSelected(type: Int) {
        loadingButtons.stopLoading()
    }

    @Override
    override fun onPreferenceToggled(type: Int) {
        // The type picks a group from the map built in onViewCreated; for example, type 2 shows
        // loading only on btnAgreeAllTracking.
        loadingButtons.setLoading(type, true)
    }

    @Override
    override fun showAlert(messageResId: Int) {
        super.showAlert(messageResId)
    }

    @Override
    override fun navigateTo(alias: String, bundle: Bundle) {
        navController.navigate(alias, bundle)
    }

    @Override
    override fun showMessage(message: String?) {
        super.showMessage(message)
    }

    @Override
    override fun showDialog(exception: ValidationException) {
        super.showDialog(exception)
    }

    @Override
    override fun getBundle(): Bundle {
        // When there are no arguments, a fresh empty Bundle comes back, so callers never receive
        // null, but changes to that bundle are not kept.
        return this.getArguments() ?: Bundle()
    }

    @Override
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The selection is read from the adapter at click time, not when the listener is set.
        binding.btnAllowSelected.setOnClickAction {
            presenter.onSelectionConfirmed(adapter.servicesSelection)
        }

        binding.btnAgreeAllTracking.setOnClickAction(presenter::onDismiss)
        loadingButtons = LoadingButtonsCollection(
            mapOf(
                1 to setOf(binding.btnAllowSelected),
                2 to setOf(binding.btnAgreeAllTracking)
            )
        )

        // This must run before showPreferences, because showPreferences writes into the adapter
        // created here.
        setupRecyclerView()
        showPreferences(presenter.buildListItems())
    }

    fun setupRecyclerView() {
        adapter = AnalyticsPreferencesAdapter()
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addItemDecoration(AnalyticsPreferencesDecoration(binding.recyclerView))
    }

    @Override
    override fun getContextOrThrow(): Context {
        return requireContext()
    }

    @Override
    override fun setPreloaderVisible(showPreloader: Boolean) {
        // GONE, not INVISIBLE, so a hidden preloader takes no layout space.
        binding.preloader.setVisibility(if (showPreloader) View.VISIBLE else View.GONE)
    }

    @Override
    override fun showPreferences(list: List<AnalyticsPreferencesListItem?>) {
        // The description is passed both as resolved text and as its resource id.
        val headerItem = AnalyticsPreferencesListItem.Header(
            getString(R.string.analytic_preferences_description),
            R.string.analytic_preferences_description
        )
        // The header is always first; three presenter items give four rows, and an empty list
        // gives the header alone. Null items are passed through.
        val analyticsPreferencesListItems = buildList<AnalyticsPreferencesListItem?> {
            add(headerItem)
            addAll(list)
        }
        adapter.setItems(analyticsPreferencesListItems)
    }

    @Override
    override fun showServices(serviceDescriptions: Map<String, AnnotatedStringUI?>, toolbarTitle: String?) {
        adapter.applyTranslations(serviceDescriptions)
        // A null title leaves the toolbar's current title in place, while descriptions are always
        // applied.
        if (toolbarTitle != null) {
            toolbar().setTitle(toolbarTitle)
        }
    }
}
