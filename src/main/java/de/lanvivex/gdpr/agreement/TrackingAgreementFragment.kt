/*
 * Shows a tracking-consent screen and implements AnalyticsSettingsView, so an
 * AnalyticsSettingsPresenter can drive the button loading states, the preloader and navigation
 * through this fragment. The presenter is built from activity-level entry point dependencies plus
 * the injected TranslationManager. viewModel wraps that same presenter and binds the screen in
 * bindSuspend. Click handlers and the loading-button map are only set up in onViewCreated, so the
 * loading callbacks depend on the view already existing.
 */
package de.lanvivex.gdpr.agreement

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import app.translation.TrackingConsentController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import app.gdpr.LayoutIds
import app.gdpr.StringIds
import app.tracking.databinding.FragmentTrackingAgreementBinding
import de.lanvivex.gdpr.util.LoadingButtonsCollection
import app.gdpr2.TrackingDependencies
import app.extensions.setOnClickAction
import extensions.viewBinding
import javax.inject.Inject
import delegates.fragmentPresenter
import app.navigation3.AppRouter
import app.ui.text.setFormattedLinkResText
import app.translation2.TranslationManager
import app.analytics.settings.AnalyticsSettingsPresenter
import app.viewdelegates.FragmentAutoClearedProperty

@AndroidEntryPoint
abstract class TrackingAgreementFragment : Hilt_TrackingAgreementFragment(LayoutIds.fragment_tracking_agreement),
    AnalyticsSettingsView {

    @Inject
    lateinit var translationService: TranslationManager

    @Inject
    lateinit var controller: AppRouter

    val binding by viewBinding(FragmentTrackingAgreementBinding::bind)
    var loadingButtons: LoadingButtonsCollection by FragmentAutoClearedProperty()

    /**
     * Lazy, so the first read of viewModel also creates the presenter, and both then share that
     * one presenter instance.
     */
    internal val viewModel: TrackingConsentController by lazy {
        TrackingConsentController(
            service = translationService,
            presenter = presenter
        )
    }

    /**
     * Just exposes the injected controller under a second name; both refer to the same router.
     */
    val router: AppRouter
        get() = controller

    override suspend fun bindSuspend() {
        viewModel.bindConsentScreen(binding, presenter)
    }

    /**
     * The type argument is not used here: stopLoading is called with no type, so it is left to
     * LoadingButtonsCollection which buttons stop loading.
     */
    override fun onLoadingChanged(loadingItemType: Int) {
        loadingButtons.stopLoading()
    }

    /**
     * Marks the buttons mapped to this type as loading; for example, type 0 covers both skip
     * buttons.
     */
    override fun onTypeChanged(loadingItemType: Int) {
        loadingButtons.setLoading(loadingItemType, true)
    }

    /**
     * GONE, not INVISIBLE, so the hidden preloader takes up no layout space.
     */
    override fun setPreloaderVisible(visible: Boolean) {
        binding.preloader.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * requireContext throws if the fragment is not attached, so this can only be read while it is
     * attached.
     */
    override val appContext: Context get() = requireContext()

    // Arguments of the fragment currently shown by the router, or an empty bundle.
    override val bundle: Bundle
        get() = router.currentFragment?.arguments ?: Bundle()

    override fun navigateTo(alias: String, bundle: Bundle) {
        router.navigate(alias, bundle)
    }

    /**
     * requireActivity means the dependencies can only be resolved while the fragment is attached
     * to an activity.
     */
    val presenter: AnalyticsSettingsPresenter by fragmentPresenter {
        val deps = EntryPointAccessors.fromActivity(requireActivity(), TrackingDependencies::class.java)
        AnalyticsSettingsPresenter(
            translationService = translationService,
            analyticsLocalStorage = deps.getNavigator(),
            analyticsPreferencesInteractor = deps.getTrackingRepository(),
            dispatchersProvider = deps.getDispatcherProvider(),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Both reject buttons share this one handler, so they trigger the same presenter
            // action.
            val onRejectAll = presenter::onPartialOptInSelected
            btnRejectAllTracking.setOnClickAction(onClick = onRejectAll)
            btnRejectAllAndSkip.setOnClickAction(onClick = onRejectAll)
            btnAgreeAllTracking.setOnClickAction(onClick = presenter::onFullOptInSelected)
            btnAgreeAllTrackingAndSkip.setOnClickAction(onClick = presenter::onOptOutSelected)
            btnManageAllPrefs.setOnClickAction(onClick = presenter::onSettingsOpened)
            tvText.setFormattedLinkResText(
                StringIds.tracking_description,
                StringIds.tracking_description_privacy_policy,
                onClick = presenter::onPrivacyInfoOpened
            )
        }
        // Loading item type -> buttons that show the loading state for it
        loadingButtons = LoadingButtonsCollection(
            buildMap {
                // Type 0 maps to two buttons, so one loading signal switches both skip variants
                // together.
                put(
                    0, setOf(
                        binding.btnAgreeAllTrackingAndSkip,
                        binding.btnRejectAllAndSkip,
                    )
                )
                put(
                    1, setOf(
                        binding.btnAgreeAllTracking
                    )
                )
                put(
                    2, setOf(
                        binding.btnRejectAllTracking
                    )
                )
            }
        )
    }

    /**
     * The fully qualified class name is passed to the router unchanged as its alias, and the
     * localized link text goes along as the page title.
     */
    override fun onPrivacyPolicyClicked() {
        navigateTo(
            alias = "de.lanvivex.aboutpage.fragment.info.InfoPageFragment",
            bundle = bundleOf(
                "page" to 4,
                "title" to getString(StringIds.tracking_description_privacy_policy),
            )
        )
    }

    companion object

}
