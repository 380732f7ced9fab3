/*
 * Builds the settings screen from a preference XML resource and attaches a handler to each entry:
 * opening the about, rate and subscribe screens, composing a feedback email, logging out, and,
 * outside release builds, choosing a backend branch and storing a push token. The fragment is the
 * PreferenceView for the presenter that createPresenter returns. The presenter is attached and
 * asked to load data once the view exists, and the fragment implements the view callbacks
 * showCouponBanner and setSubscribeSummary. The notification switch follows the system
 * notification setting, which is cached in notificationsEnabled and read again in onResume and
 * onActivityResult; a change found in onActivityResult is saved and tracked through
 * saveNotificationsStatus.
 */
package de.lanvivex.gmbh.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import de.lanvivex.banners.ui.coupon.BannerCouponView
import de.lanvivex.base.AutoClearedValue
import de.lanvivex.core.models.AnnotatedString
import de.lanvivex.core.models.api.response.PushAction
import de.lanvivex.base.BaseAppAplication
import de.lanvivex.gmbh.R
import de.lanvivex.gmbh.receiver.SubscribeClickReceiver
import de.lanvivex.gmbh.ui.dialog.DialogSubscribe
import de.lanvivex.gmbh.ui.settings.about.AboutFragment
import de.lanvivex.gmbh.ui.settings.rate.RateFragment
import de.lanvivex.ui.component.modal.ModalView
import kotlinx.coroutines.launch
import javax.inject.Inject
import unnamed.AppConfig
import analytics5.Analytics
import unnamed.BuildType
import unnamed.Core
import unnamed.CrashReporter
import unnamed.EmailAction
import unnamed.EmailBuilder
import unnamed.EmailUtils
import unnamed.FeedbackEvent
import unnamed.LogoutCallback
import unnamed.LogoutEvent
import unnamed.NotificationPermissionHelper
import unnamed.NotificationSettings
import unnamed.NotificationsStatusEvent
import unnamed.PreferencePresenter
import unnamed.PreferencePresenterImpl
import unnamed.PreferenceStorage
import unnamed.PreferenceView
import unnamed.PushTokenManager
import unnamed.ScreenViewEvent
import unnamed.SecureStorage
import unnamed.SessionManager
import unnamed.SpannableUtils
import unnamed.SubscribeClickEvent
import unnamed.ToolbarConfig
import unnamed.ToolbarController
import unnamed.UserDataCleaner
import unnamed.c8

class PreferenceFragment : BasePreferenceFragment<PreferencePresenter>(), PreferenceView {

    /**
     * Read once, on first access, from the "EXTRA_BACK" argument. A missing bundle, a missing key
     * or a non-Boolean value all give false. buildToolbarConfig uses it to pick the toolbar icon.
     */
    val isBackEnabled: Boolean by lazy { arguments?.get("EXTRA_BACK") as? Boolean ?: false }

    /**
     * Assigned only in showCouponBanner, which reads it back right after setting it.
     */
    var bannerCouponView by AutoClearedValue<BannerCouponView>()

    @Inject
    lateinit var analytics: Analytics

    /**
     * Cached in onCreatePreferences so that onResume and the logout callback can reach the logout
     * entry later.
     */
    private var logoutPreference: Preference? = null
    private var notificationPreference: SwitchPreference? = null
    /**
     * Last known system notification state. It starts as true until onCreatePreferences reads the
     * real value, and onActivityResult compares against it to detect a change made in the system
     * settings.
     */
    private var notificationsEnabled = true

    init {
        // Injection runs in the initializer, so analytics is set before any lifecycle callback or
        // preference listener uses it.
        BaseAppAplication.component.inject(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.preference_settings)

        // Release builds take a separate path for the branch and token entries and attach no
        // handlers to them. Other builds load the stored branch into its entry and wire both
        // handlers.
        if (AppConfig.buildType == BuildType.RELEASE) {
            findPreference<Preference>("branch")?.F0(false)
            findPreference<Preference>("token")?.F0(false)
        } else {

            findPreference<Preference>("branch")
                ?.b(PreferenceStorage.getString(requireContext(), "branch"))
            // Switches the API base URL to the selected backend branch
            findPreference<Preference>("branch")?.setOnPreferenceChangeListener { _, newValue ->
                val branch = newValue.toString()
                // Example: "APIT" maps to its own fixed host, while any other text, such as
                // "dev1", becomes a subdomain of the APIM host over plain HTTP.
                val baseUrl = when (branch) {
                    "APIS" -> "https://apis.carparts.example/"
                    "APIT" -> "https://apit.carparts.example/"
                    "APIM" -> "https://apim.carparts.example/"
                    else -> "http://${branch}.apim.carparts.example/"
                }
                // The branch is stored before the base URL is replaced on the shared Core project,
                // and returning true lets the preference accept the new value.
                PreferenceStorage.putString(requireContext(), "branch", branch)
                val core = Core.getInstance()
                val params = core.appProject
                params.setBaseUrl(baseUrl)
                true
            }

            findPreference<Preference>("token")
                ?.setOnPreferenceClickListener {
                    // A token is fetched only when the stored notification status is on. The
                    // default of true covers a status that was never saved.
                    if (PreferenceStorage.getBoolean(
                            requireContext(),
                            "PREF_NOTIFICATIONS_STATUS", true
                        )
                    ) {
                        // getToken runs inside scope.launch, and its result is then written to
                        // secure storage under "token".
                        scope.launch {
                            val token = PushTokenManager.instance.getToken(context)
                            SecureStorage.save(requireContext(), "token", token)
                        }
                    }
                    true
                }
        }

        findPreference<Preference>("about")?.setOnPreferenceClickListener {
            router.open(AboutFragment.newInstance(Bundle()))
            true
        }
        findPreference<Preference>("leave_feedback")?.setOnPreferenceClickListener {
            analytics.track(FeedbackEvent("LeaveFeedback"))

            // Builds a support email whose subject is the feedback header and whose body names the
            // app version label and the platform, with SubscribeClickReceiver set as the receiver
            // class. The resulting intent is started directly.
            val emailBuilder = EmailBuilder(requireContext())
            emailBuilder.setSubject(getString(R.string.dialog_feedback_header))
            emailBuilder.setBody(
                resources.getString(R.string.preference_app_version) + ": Android"
            )
            emailBuilder.setRecipients(EmailUtils.getSupportEmail(null as String?))
            emailBuilder.setReceiver(SubscribeClickReceiver::class.java)
            emailBuilder.setAction(EmailAction.SEND_EMAIL)
            startActivity(emailBuilder.createIntent())
            true
        }

        findPreference<Preference>("rate_the_app")?.setOnPreferenceClickListener {
            router.open(RateFragment.newInstance(Bundle()))
            true
        }

        // The switch state comes from the system setting, not from the tap.
        notificationPreference = findPreference<SwitchPreference>("notification")
        notificationsEnabled = NotificationSettings.isEnabled(requireContext())
        notificationPreference?.M0(notificationsEnabled)
        // The click opens the system notification settings and returns false, so the tap is not
        // counted as handled. The switch is brought in line with the system later, in onResume and
        // onActivityResult. A failure to open the settings is printed and reported, not rethrown.
        notificationPreference?.setOnPreferenceClickListener {
            try {
                notificationPreference?.M0(notificationsEnabled)
                NotificationPermissionHelper.openSettings(requireActivity())
            } catch (e: Exception) {
                e.printStackTrace()
                CrashReporter.logException(e)
            }
            false
        }

        findPreference<Preference>("subscribe")
            ?.setOnPreferenceClickListener {
                analytics.track(SubscribeClickEvent("SubscribeClick"))
                router.open(DialogSubscribe())
                true
            }

        logoutPreference = findPreference<Preference>("logout")
            ?.apply {
                setOnPreferenceClickListener {
                    // After logout completes, the callback clears user data, the current session
                    // and SessionManager, tracks the logout event and navigates back.
                    SessionManager.instance().logout(this@PreferenceFragment.context, object : LogoutCallback {
                        override fun onLogout() {
                            logoutPreference?.F0(false)
                            UserDataCleaner.clear(this@PreferenceFragment.context)
                            SessionManager.instance().clearSession()
                            SessionManager.reset()
                            analytics.track(LogoutEvent())

                            router.back()
                        }
                    })
                    true
                }
        }
        try {
            // Only a presenter that reports a non-guest gives true here; a missing presenter or a
            // guest gives false. Any exception from the presenter is reported instead of aborting
            // preference creation.
            logoutPreference?.F0(getPresenter()?.isGuest() == false)
        } catch (e: Exception) {
            CrashReporter.logException(e)
        }
    }

    override fun createPresenter() = PreferencePresenterImpl()

    override fun showCouponBanner(pushAction: PushAction) {
        // Creates the banner from the push action and fills a ModalView builder with the activity,
        // the banner view, position 4 and the view lifecycle owner. The banner itself is then told
        // to show.
        bannerCouponView = BannerCouponView(pushAction, requireContext())
        val modal = ModalView.builder()
        modal.setActivity(activity)
        modal.setView(bannerCouponView)
        modal.setPosition(4)
        modal.setLifecycleOwner(viewLifecycleOwner)
        bannerCouponView.show()
    }

    /**
     * Enables or disables push tokens and saves the status under "PREF_NOTIFICATIONS_STATUS", the
     * same key the token entry checks. It then tracks the new status.
     */
    fun saveNotificationsStatus(enabled: Boolean) {
        if (enabled) {
            PushTokenManager.instance.enable(context)
        } else {
            PushTokenManager.instance.disable()
        }
        PreferenceStorage.putBoolean(
            requireContext(),
            "PREF_NOTIFICATIONS_STATUS", enabled
        )
        analytics.track(NotificationsStatusEvent(enabled))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The setting is saved only when it differs from the cached value, and the presenter
        // refreshes only when notifications became enabled. Example: cached false, system now
        // true, so true is saved, the switch is updated and refresh runs.
        val enabled = NotificationSettings.isEnabled(requireContext())

        if (enabled != notificationsEnabled) {
            notificationsEnabled = enabled
            saveNotificationsStatus(enabled)

            notificationPreference?.M0(notificationsEnabled)
            if (enabled) {
                getPresenter()?.refresh()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // If arguments exist, a ToolbarController is built from the toolbar config, the view and
        // the "EXTRA_BACK" flag, and then set up; without arguments no toolbar setup happens. The
        // method returns the view's root view, or the view itself when there is no root.
        return super.onCreateView(inflater, container, savedInstanceState)?.let {
            arguments?.run {
                ToolbarController(
                    buildToolbarConfig(),
                    it,
                    getBoolean("EXTRA_BACK")
                )
            }?.setup()
            it.rootView ?: it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching and loading wait until the view exists, so preference lookups in the view
        // callbacks have a screen to work on.
        getPresenter()?.attachView(this)
        getPresenter()?.loadData()
    }

    override fun onResume() {
        super.onResume()
        analytics.track(ScreenViewEvent())
        // Guest status and the system notification setting are checked again on every resume
        // because either can change while the screen is hidden. Unlike onActivityResult, this path
        // saves nothing.
        logoutPreference?.F0(getPresenter()?.isGuest() == false)
        notificationsEnabled = NotificationSettings.isEnabled(requireContext())
        notificationPreference?.M0(notificationsEnabled)
    }

    /**
     * The icon is the back drawable when isBackEnabled is true and the close drawable otherwise.
     * The title text comes from the settings title string.
     */
    fun buildToolbarConfig() = ToolbarConfig.Builder().apply {
        setTitleRes(R.id.isVolumeRoamEnabled)
        setTitle(resources.getString(R.string.title_settings))
        setIcon(
            c8.f(
                requireContext(),
                if (isBackEnabled) R.drawable.ic_back else R.drawable.ic_close
            )
        )
    }.build()

    override fun setSubscribeSummary(summary: AnnotatedString?) {
        // A null summary falls back to the default subscribe text; otherwise SpannableUtils
        // applies the annotated text. Nothing happens if the subscribe entry is absent.
        findPreference<Preference>("subscribe")?.also {
            when {
                (summary != null) -> SpannableUtils.setAnnotatedSummary(it, summary)
                else -> it.E0(getString(R.string.preference_subscribe_default))
            }
        }
    }

    companion object Factory {

        /**
         * Stores the given bundle as arguments; "EXTRA_BACK" in it controls the toolbar icon and
         * the flag passed to ToolbarController.
         */
        fun newInstance(args: Bundle): Fragment = PreferenceFragment().apply {
            arguments = args
        }
    }
}
