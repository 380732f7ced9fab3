/*
 * Watches the customer stream once the owner is created and reacts when the anonymous flag turns
 * on. On that change, it checks on the io dispatcher whether the router has a fragment annotated
 * with RuntimeMarker. If it does, it resets the router and selects tab 4 on the main dispatcher.
 * The class does nothing unless a non-null owner is passed, because registering as a lifecycle
 * observer is what starts the work.
 */
package app.customer3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.account.delete.UserSessionRepository
import app.core2.BaseCoroutinePresenter
import app.marker.RuntimeMarker
import app.navigation3.AppRouter
import app.navigation3.hasFragmentAnnotation
import dispatchers.DispatcherProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter

internal class CustomerRouterObserver(
    owner: LifecycleOwner?,
    private val router: AppRouter,
    private val dispatcherProvider: DispatcherProvider
) : BaseCoroutinePresenter.PresenterResultListener,
        DefaultLifecycleObserver {

    /**
     * Created lazily, so the repository is first built inside the onCreate coroutine, not at
     * construction.
     */
    private val store: UserSessionRepository by lazy { UserSessionRepository() }

    init {
        // With a null owner the observer is never registered, so onCreate never runs and the
        // customer stream is never collected.
        owner?.lifecycle?.addObserver(this)
    }

    // -- -- -- private methods -- -- --

    private suspend fun syncRouterState() {
        // The annotation check runs on io, and only the router changes are moved to main.
        withContext(dispatcherProvider.io()) {
            if (router.hasFragmentAnnotation(RuntimeMarker::class.java)) {
                withContext(dispatcherProvider.main()) {
                    router.reset()
                    router.selectTab(4)
                }
            }
        }
    }

    // -- -- -- lifecycle overrides -- -- --

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Collection is bound to lifecycleScope, so it is cancelled when the owner is destroyed.
        owner.lifecycleScope
            .launch(dispatcherProvider.io()) {
                store
                    .customer()
                    .distinctUntilChangedBy { it.anonymous }
                    .drop(1)
                    .filter { it.anonymous }
                    .collect { syncRouterState() }
            }
    }
}
