/*
 * Builds and runs a settings screen whose preferences are created in code and whose actions are
 * driven by a SettingsPresenter through the AnnotatedStringView callbacks the fragment implements.
 * The fragment keeps one piece of shared state, notificationsEnabled, which is read from the
 * system, held by the notification switch and changed by the NotificationsController callback.
 * onCreatePreferences must finish its coroutine, which attaches the screen, reads the notification
 * state and then binds the click listeners, before any preference accessor returns non-null.
 * Presenter callbacks then update single preferences or navigate by route string.
 */
package de.lanvivex.profile.fragment.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import app.resources6.ColorResources
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PreferenceFragmentBinding
import de.lanvivex.domain.system.data.AnnotatedStringUI
import app.ui.extensions2.fragmentPresenter
import dagger.hilt.android.EntryPointAccessors
import app.resources5.LanguageDialog
import dispatchers.DispatcherProvider
import app.notifications2.PushNotificationToggleTracker
import app.ui.extensions.getColor
import app.ui.extensions.setOnApplyInsetsListener
import app.image4.ImageLoader
import app.image4.ImageOptionBuilder
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.language.ChangeLanguageModel
import app.language.LanguageModel
import app.annotation.AnnotatedStringView
import app.annotation.SettingsPresenter
import app.navigation3.AppRouter
import app.navigation3.FileIntents
import notifications.NotificationsController
import app.profile.preferences.createPreferences
import preferences.PreferenceKey
import app.callbacks.NotificationChecker
import app.callbacks.StatusListener
import app.account.kit.AccountSettingsKit
import app.res.StringResources
import text.AnnotatedTextBinder
import toolbar.ToolbarBinder
import analytics5.AnalyticsController
import accessibility.ContentDescriptionHolder

@AndroidEntryPoint
class PreferenceFragment : Hilt_PreferenceFragment(), AnnotatedStringView {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var analytics: AnalyticsController

    @Inject
    lateinit var dispatchersProvider: DispatcherProvider

    @Inject
    lateinit var pushTokenDispatcher: StatusListener

    /**
     * The presenter is built lazily from the Hilt entry point of the fragment passed into the
     * lambda, and presenter reads it through delegation.
     */
    private val presenterDelegate =
        fragmentPresenter<SettingsPresenter> {
            val entry =
                EntryPointAccessors.fromFragment(
                    it,
                    SettingsPresenter.EntryPoint::class.java,
                )

            SettingsPresenter(entryPoint = entry)
        }

    private val presenter: SettingsPresenter by presenterDelegate

    /**
     * This holds the last known system notification state. It stays true until the coroutine in
     * onCreatePreferences or onResume reads the real value, and updateNotifications compares new
     * statuses against it.
     */
    private var notificationsEnabled = true

    /**
     * Each accessor looks its preference up by key on every read. It is null until
     * preferenceScreen is set inside the onCreatePreferences coroutine, so every ?. use before
     * then does nothing.
     */
    private val aboutPreference: Preference?
        get() = findPreference(PreferenceKey.About.key)

    private val logoutPreference: Preference?
        get() = findPreference(PreferenceKey.Logout.key)

    private val languagePreference: Preference?
        get() = findPreference(PreferenceKey.Language.key)

    private val subscribePreference: Preference?
        get() = findPreference(PreferenceKey.Subscribe.key)

    private val notificationPreference: SwitchPreference?
        get() = findPreference(PreferenceKey.Notification.key)

    private val biometricPreference: SwitchPreference?
        get() = findPreference(PreferenceKey.Biometric.key)

    private val trackingPreference: Preference?
        get() = findPreference(PreferenceKey.Tracking.key)

    /**
     * The left and right of state are added to the system bar insets and become the new horizontal
     * padding; top and bottom padding are kept. For example, state.left 16 and a system bar left
     * of 48 give a start padding of 64.
     */
    private fun applyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
        state: Insets,
        insets: Insets,
    ) {
        val start =
            state.left + windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).left

        val end =
            state.right + windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).right

        view.setPadding(
            start,
            view.paddingTop,
            end,
            view.paddingBottom,
        )
    }

    /**
     * The controller's result reaches updateNotifications; clearInput starts it through request().
     */
    private val notificationsController =
        NotificationsController(this) {
            updateNotifications(it)
        }

    private fun updateNotifications(newStatus: Boolean) {
        // Only a real change acts: with a stored true and a new false, the toggle is tracked, the
        // dispatcher is told, the switch is synced and the push dialog is marked shown. A repeated
        // status does nothing.
        if (newStatus != notificationsEnabled) {
            notificationsEnabled = newStatus
            analytics.track(PushNotificationToggleTracker(notificationsEnabled))
            pushTokenDispatcher.onStateChanged(notificationsEnabled)
            notificationPreference?.isChecked = notificationsEnabled
            presenter.markPushDialogShown()
        }
    }

    private fun bindClickListeners() {
        notificationPreference?.apply {
            isChecked = notificationsEnabled
            setOnPreferenceClickListener {
                // The switch keeps the known state; the presenter handles the change.
                notificationPreference?.isChecked = notificationsEnabled
                presenter.onPrivacyClicked()
                // Returning false reports the click as not handled.
                false
            }
        }
        aboutPreference?.setOnPreferenceClickListener {
            // Navigation goes by a fully qualified class name string resolved by the router.
            router.navigate("de.lanvivex.aboutpage.fragment.list.AboutListFragment")
            true
        }
        languagePreference?.setOnPreferenceClickListener {
            presenter.loadAvailableLanguages()
            true
        }
        biometricPreference?.setOnPreferenceClickListener {
            // The switch's current checked state goes to the presenter, or false if the preference
            // is missing. setButtonEnabled later replaces this listener.
            presenter.onMarketingToggled(biometricPreference?.isChecked ?: false)
            true
        }
        subscribePreference?.setOnPreferenceClickListener {
            presenter.onTermsClicked()
            true
        }
        logoutPreference?.setOnPreferenceClickListener {
            presenter.subscribeToNewsletter()
            true
        }
        trackingPreference?.setOnPreferenceClickListener {
            presenter.closeScreen()
            true
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The screen and the preference list are created at once, but they are attached only
        // inside the coroutine below.
        val screen = preferenceManager.createPreferenceScreen(requireContext())

        val preferences = createPreferences(requireContext())

        lifecycleScope.launch(context = dispatchersProvider.main()) {
            preferences.forEach {
                screen.addPreference(it)
            }
            preferenceScreen = screen
            // The system check runs on the io dispatcher, and its result is assigned back on the
            // main dispatcher.
            notificationsEnabled = withContext(context = dispatchersProvider.io()) {
                NotificationChecker.areNotificationsEnabled(requireContext())
            }
            // Listeners are bound only after notificationsEnabled holds the system value, so
            // the switch starts from that value rather than the default true; on the main thread, as the list's
            // adapter takes the switch's change (from the io thread it met the list's layout and threw).
            bindClickListeners()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = PreferenceFragmentBinding.inflate(inflater, container, false)
        // The list view from the superclass is placed inside flContainer, so the insets padding
        // applies around the whole list.
        binding.flContainer.addView(super.onCreateView(inflater, container, savedInstanceState))
        binding.flContainer.setOnApplyInsetsListener(::applyWindowInsets)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Every resume reads the notification state again on the main thread, so a change made in
        // system settings shows on return. If the screen is not built yet, the switch update is
        // skipped.
        presenter.refreshPushSettings()
        analytics.track(AccountSettingsKit())
        notificationsEnabled = NotificationChecker.areNotificationsEnabled(requireContext())
        notificationPreference?.isChecked = notificationsEnabled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar shows back navigation according to router.canGoBack().
        ToolbarBinder(this, router.canGoBack()) { builder ->
            builder.setColorBackground(
                ColorResources.gdpr_main_text_color_primary,
            ).setTint(
                this.getColor(ColorResources.gdpr_main_color_primary),
            ).setType(
                type = 4,
            ).setTitle(
                title = resources.getString(StringResources.title_settings),
            )
        }
    }

    /**
     * This replaces the biometric listener set in bindClickListeners. When enable is false, a
     * click opens the app's system settings and forces the switch unchecked instead of calling the
     * presenter.
     */
    override fun setButtonEnabled(enable: Boolean) {
        biometricPreference?.setOnPreferenceClickListener {
            if (enable) {
                presenter.onMarketingToggled(biometricPreference?.isChecked ?: false)
            } else {
                FileIntents.openSettings(requireActivity())
                biometricPreference?.isChecked = false
            }
            false
        }
    }

    /**
     * The argument sets the biometric switch's checked state.
     */
    override fun setVisible(checked: Boolean) {
        biometricPreference?.isChecked = checked
    }

    /**
     * The argument sets whether the biometric switch is shown.
     */
    override fun setChecked(visible: Boolean) {
        biometricPreference?.isVisible = visible
    }

    /**
     * Callers get the fragment arguments, or an empty Bundle when there are none, so the result is
     * never null.
     */
    fun getBundle(): Bundle = arguments ?: Bundle()

    /**
     * The argument sets whether the logout preference is shown.
     */
    override fun setExpanded(visible: Boolean) {
        logoutPreference?.isVisible = visible
    }

    override fun showDialog(language: LanguageModel) {
        // The language's icon URI is loaded as an image and set on the language preference. A
        // content description is added only when that preference implements
        // ContentDescriptionHolder.
        lifecycleScope.launch(dispatchersProvider.main()) {
            val options =
                ImageOptionBuilder()
                    .setUriString(language.icon.toString())
                    .build()
            val result =
                ImageLoader.loadImage(
                    viewContext,
                    options,
                )
            withContext(dispatchersProvider.main()) {
                val preference =
                    preferenceScreen.findPreference<Preference>(PreferenceKey.Language.key)
                preference?.let {
                    it.icon = result
                    if (it is ContentDescriptionHolder) {
                        it.contentDescription = language.language
                    }
                }
            }
        }
    }

    override fun showLoading() {
        // The logout preference is hidden before the router goes back.
        setExpanded(visible = false)
        router.onBackPressed()
    }

    override fun showItems(languages: List<*>) {
        // Only LanguageModel elements are kept, and any others are dropped, so an empty or
        // mismatched list opens a dialog with no languages.
        LanguageDialog.showLanguageDialog(
            activity = requireActivity(),
            changeLanguageModel = ChangeLanguageModel(
                title = getString(StringResources.change_language),
                buttonText = getString(StringResources.cancel),
                languages = languages.filterIsInstance<LanguageModel>(),
            ),
        )
    }

    override fun clearInput() {
        // Starts the NotificationsController request, whose outcome comes back through
        // updateNotifications.
        notificationsController.request()
    }

    override fun showAnnotatedText(subscribeNewsletter: AnnotatedStringUI?) {
        val preference =
            subscribePreference

        // Annotated text is bound only when both it and the preference exist. Otherwise the plain
        // title is set, which also does nothing when the preference is missing.
        if (subscribeNewsletter != null && preference != null) {
            AnnotatedTextBinder.bind(
                preference = preference,
                annotatedText = subscribeNewsletter,
            )
        } else {
            subscribePreference
                ?.title = getString(StringResources.subscribe_to_our_newsletter)
        }
    }

    override fun hideAnnotation() {
        // Each of these navigates by a class name string through the router.
        router.navigate("de.lanvivex.gdpr.preferences.GdprSettingsFragment")
    }

    override fun showError() {
        router.navigate("de.lanvivex.subscribe.ui.dialog.DialogSubscribe")
    }

    /**
     * This uses requireContext, so it throws if the fragment is not attached, including in
     * showDialog after a detach.
     */
    val viewContext: Context
        get() = requireContext()

    override fun provideContext(): Context = viewContext
}
