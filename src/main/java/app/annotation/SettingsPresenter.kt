/*
 * Settings-screen presenter that gets its collaborators from EntryPoint, runs repository and
 * storage work on the io dispatcher through launchTask, then switches to the main dispatcher to
 * update the attached view. A lazily built language mapper turns repository results into view
 * models. A lazily created SecureStorage holds the push and messenger state, keyed by the primary
 * customer's email. The push toggle's UI combines four inputs: the secondary-account flag, storage
 * availability, the per-email enabled flag, and device support.
 */
package app.annotation

import android.os.Bundle
import app.analytics.settings2.SettingsSubscribeEvent
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.data.mapping.Mapper
import app.data.mapping.MapperModule
import app.language3.LanguageRemoteRepository
import app.prefs2.KeyValueStorage
import app.tracking7.GuestTrackingAttributes
import dispatchers.DispatcherProvider
import data.source.CompositeDataSource
import de.lanvivex.profile.models.mappers.LanguageUiModelMapper
import kotlinx.coroutines.withContext
import logout.LogoutUseCase
import org.mapstruct.factory.Mappers
import security.biometric.SecureStorage

class SettingsPresenter(
    private val entryPoint: EntryPoint
) : BasePresenter<AnnotatedStringView>(), ScreenLifecycle {

    /**
     * Most dependencies are read once, when the presenter is constructed; keyValueStorage() is
     * requested again on every markPushDialogShown call.
     */
    interface EntryPoint {
        fun logoutUseCase(): LogoutUseCase
        fun dataSource(): CompositeDataSource
        fun languageRepository(): LanguageRemoteRepository
        fun dispatchers(): DispatcherProvider
        fun keyValueStorage(): KeyValueStorage
    }

    private val subscriptionRepository: LogoutUseCase = entryPoint.logoutUseCase()
    private val customerRepository: CompositeDataSource = entryPoint.dataSource()
    private val languageRepository: LanguageRemoteRepository = entryPoint.languageRepository()

    /**
     * NONE mode skips synchronisation, so the first access runs the initialiser without any
     * locking.
     */
    private val mapperLazy: Lazy<Mapper> =
        lazy(LazyThreadSafetyMode.NONE) {
            MapperModule()
            Mappers.getMapper(LanguageUiModelMapper::class.java)
        }

    /**
     * The lazy value comes from getMapper for LanguageUiModelMapper, so this cast only recovers
     * the type that was built.
     */
    private val mapper: LanguageUiModelMapper
        get() = mapperLazy.value as LanguageUiModelMapper

    private val dispatchers: DispatcherProvider = entryPoint.dispatchers()

    // Needs the view's context, so it can only be resolved once a view is attached
    private val messengerLazy: Lazy<SecureStorage> =
        lazy {
            // If no view is attached, the exception propagates and nothing is cached, so the next
            // access to messenger tries again.
            val context = view?.provideContext()
                ?: throw IllegalStateException("Context is unavailable yet")
            SecureStorage.create(context)
        }

    private val messenger: SecureStorage
        get() = messengerLazy.value

    // region lifecycle
    override fun onCreated(savedInstanceState: Bundle?) {
        super<BasePresenter>.onCreated(savedInstanceState)
        view?.showAnnotatedText(null)
        launchTask(dispatchers.io()) {
            val secondary = customerRepository.loadSecondary()
            withContext(dispatchers.main()) {
                // The section is expanded only when loadSecondary returns false.
                view?.setExpanded(!secondary)
            }
        }
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        launchTask(dispatchers.io()) {
            val languages = languageRepository.observeLanguages()
            val model = mapper.mapLanguage(languages)
            withContext(dispatchers.main()) {
                view?.showDialog(model)
            }
        }
    }
    // endregion

    // region public API
    fun subscribeToNewsletter() {
        launchTask(dispatchers.io()) {
            // The primary email is passed to logout; the view is notified only after that call
            // returns.
            val email = customerRepository.loadPrimary().email
            subscriptionRepository.logout(email)
            withContext(dispatchers.main()) {
                notifySubscriptionChanged()
            }
        }
    }

    fun markPushDialogShown() {
        launchTask(dispatchers.io()) {
            // Writes the flag under the companion key; nothing is shown on the view afterwards.
            entryPoint.keyValueStorage().setBoolean(PUSH_DIALOG_SHOWN, true)
        }
    }

    fun closeScreen() {
        view?.hideAnnotation()
    }

    fun onMarketingToggled(enabled: Boolean) {
        updateMarketingSubscription(enabled)
    }

    fun updateMarketingSubscription(enabled: Boolean) {
        launchTask(dispatchers.io()) {
            val email = customerRepository.loadPrimary().email
            // This may be the first access to messenger, so it needs a view to be attached
            // already.
            messenger.setBiometricEnabled(email, enabled)
        }
    }

    fun refreshPushSettings() {
        launchTask(dispatchers.io()) {
            // All three values are loaded before switching threads. For example, a secondary
            // account gives shouldShowToggle false, so only setChecked(false) runs. If the toggle
            // is shown but storage is unsupported, the button is disabled and hidden whatever the
            // stored enabled value is.
            val shouldShowToggle = isPushDialogNeeded()
            val enabled = loadMessengerState()
            val messengerSupported = isMessengerEnabled()
            withContext(dispatchers.main()) {
                view?.setChecked(shouldShowToggle)
                if (shouldShowToggle) {
                    if (messengerSupported) {
                        view?.setButtonEnabled(true)
                        view?.setVisible(enabled)
                    } else {
                        view?.setButtonEnabled(false)
                        view?.setVisible(false)
                    }
                }
            }
        }
    }

    fun loadAvailableLanguages() {
        launchTask(dispatchers.io()) {
            val remote = languageRepository.fetchLanguages()
            withContext(dispatchers.main()) {
                // Mapping runs on the main dispatcher, after the fetch has finished on io.
                view?.showItems(mapper.mapLanguages(remote))
            }
        }
    }

    fun onTermsClicked() {
        analytics().track(SettingsSubscribeEvent())
        view?.showError()
    }

    fun onPrivacyClicked() {
        view?.clearInput()
    }
    // endregion

    // region private logic
    private suspend fun isPushDialogNeeded(): Boolean {
        // Returning early here leaves the messenger untouched, so SecureStorage is not created for
        // secondary accounts.
        if (customerRepository.loadSecondary()) return false
        return messenger.isAvailableForUser()
    }

    private suspend fun loadMessengerState(): Boolean {
        val email = customerRepository.loadPrimary().email
        return messenger.isBiometricEnabled(email)
    }

    private fun isMessengerEnabled(): Boolean = messenger.isSupported

    private fun notifySubscriptionChanged() {
        analytics().track(GuestTrackingAttributes())
        view?.showLoading()
    }
    // endregion

    companion object {
        /**
         * Key written to KeyValueStorage by markPushDialogShown.
         */
        private const val PUSH_DIALOG_SHOWN = "PushDialogShowed"
    }
}
