/*
 * Presents the invite-share screen. onCreate forwards favorites and notification counts to the
 * view, onStart resets the actualisation flag and the stored share value, and onResume watches
 * that value and pushes a combined visibility count. Dependencies come lazily from the entry
 * point, except the notification mediator, which is fetched at construction. View updates are
 * skipped while getView returns null.
 */
package app.invite

import app.account.delete.UserProfileInteractor
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import app.product.repo.ProductRepository
import app.product.repo.RelatedCartViewModel
import app.subscribe3.SubscriptionManager2
import app.ui.extensions2.toInt
import app.ui.state.ModeController
import dispatchers.DispatcherProvider
import entrypoint.InviteEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import notifications.NotificationCenterMediator
import preferences3.PreferenceListener
import preferences3.PreferenceStore2

class InviteSharePresenter(entryPoint: InviteEntryPoint) : BasePresenter<ViewCallbacks>(), ScreenLifecycle {

    private val cartRepository: ProductRepository by lazy { createViewState() }
    val inviteRepository: UserProfileInteractor by lazy { entryPoint.userProfileInteractor() }
    private val shareTracker: ModeController by lazy { entryPoint.modeController() }
    private val settingsStore: DispatcherProvider by lazy { entryPoint.dispatcherProvider() }
    val router: SubscriptionManager2 by lazy { entryPoint.subscriptionManager() }
    private val notificationCenter: NotificationCenterMediator = entryPoint.notificationCenterMediator()
    private val shareValueStore = PreferenceStore2()

    private fun createViewState(): ProductRepository = RelatedCartViewModel()

    /**
     * Returns an empty string when nothing is stored under the key.
     */
    fun getShareValue(): String? = shareValueStore.getString("invite_share_value", "")

    /**
     * Adds the first two flow values and the third converted by toInt, so 2 and 1 with a third
     * converting to 1 yield 4. collectLatest drops a pending delivery when a newer combined value
     * arrives.
     */
    private suspend fun loadShareData() {
        combine(
            shareTracker.dataSource,
            inviteRepository.observeTrophiesActive(),
            router.observeActualisation()
        ) { products, trophies, router ->
            products + trophies + router.toInt()
        }.collectLatest {
            withContext(settingsStore.main()) {
                getView()?.onVisibilityChanged(it)
            }
        }
    }

    override fun onStart() {
        super<BasePresenter>.onStart()

        router.clearActualisationFinished()

        // Drops any stored share value, so getShareValue returns an empty value until a new one is written.
        shareValueStore.remove("invite_share_value")
    }

    override fun onResume() {
        super<BasePresenter>.onResume()

        // Each change of the key sends its current value, or an empty string, to the view as the
        // title.
        shareValueStore.registerListener("invite_share_value", object : PreferenceListener {
            override fun onChanged(key: String) {
                getView()?.onTitleChanged(shareValueStore.getString(key, ""))
            }
        })

        // Reload once the subscription actualisation has finished
        launch {
            // Runs loadShareData again once actualisation finishes, alongside the immediate load
            // below.
            router.onActualisationFinished {
                launch {
                    loadShareData()
                }
            }
        }

        launch {
            loadShareData()
        }
    }

    override fun onCreate() {
        super<BasePresenter>.onCreate()

        // Forwards each favorites update to the view as its state, on the main dispatcher.
        launchOn(settingsStore.main()) {
            cartRepository.getFavoritesFlow().collectLatest {
                getView()?.onStateChanged(it)
            }
        }

        launchOn(settingsStore.main()) {
            // The count is produced on the io dispatcher and delivered on main.
            notificationCenter.observeCount()
                .flowOn(settingsStore.io())
                .collectLatest {
                    getView()?.onIndexChanged(it)
                }
        }
    }
}
