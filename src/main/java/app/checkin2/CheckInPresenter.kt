package app.checkin2

import app.account.delete.UserSessionRepository
import app.core2.BasePresenter
import app.core2.ScreenLifecycle
import checkin.CheckInUseCase
import dispatchers.DispatcherProvider
import de.lanvivex.domain.checkin.models.CheckInInfoUI
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Base presenter for the check-in screen.
 *
 * Loads the check-in info through [CheckInUseCase], performs the check-in and,
 * once a customer that was anonymous on the first load has signed in, asks the
 * subclass to show the check-in options. Subclasses render the current state in
 * [updateView] and the options in [showCheckInOptions].
 */
abstract class CheckInPresenter<V : CheckInCallbacks>(
    val checkInInteractor: CheckInUseCase,
    val dispatcherProvider: DispatcherProvider
) : BasePresenter<V>(), ScreenLifecycle {

    private val customerHolder = lazyValue { UserSessionRepository() }
    private val customerRepository: UserSessionRepository by customerHolder

    /** Current check‑in payload for display and interaction. */
    lateinit var checkInInfo: CheckInInfoUI

    /** Set when the customer was anonymous on the first load; waits for authentication. */
    private var pendingCheckIn = false

    private var firstLoad = true

    /** Shows the check‑in options once a customer that was anonymous on the first load has signed in. */
    suspend fun handleCustomerLoad() {
        val customer = customerRepository.customer().first()
        val isAnonymous = customer.anonymous
        // Only the first call records anonymity. A customer who was signed in at first never
        // becomes pending later.
        if (firstLoad) {
            firstLoad = false
            pendingCheckIn = isAnonymous
        }
        // Options are shown only when the first load was anonymous and the customer is now signed
        // in. The flag is cleared first, so they appear at most once.
        if (!pendingCheckIn || isAnonymous) return
        pendingCheckIn = false
        withContext(dispatcherProvider.main()) {
            // The flag is already cleared, so if the view is detached here the options are
            // skipped, not deferred.
            if (view != null) {
                showCheckInOptions()
            }
        }
    }

    /**
     * Performs the check‑in and, when it succeeds, reloads the check‑in info.
     * On failure the preloader is hidden and the error message is shown.
     */
    open fun refreshCheckInInfo() {
        view?.showPreloader(1)
        launchTask(dispatcherProvider.io()) {
            val result = checkInInteractor.checkIn()
            if (result.isSuccess) {
                withContext(dispatcherProvider.main()) {
                    view?.onCheckInStarted()
                }
                // The preloader stays visible until the reload hides it, whether the reload
                // succeeds or fails.
                reloadCheckInInfo()
            } else {
                val error = result.exceptionOrNull()
                if (error != null) {
                    withContext(dispatcherProvider.main()) {
                        view?.hidePreloader(1)
                        val message = error.message
                        if (message != null) {
                            view?.showMessage(message)
                        }
                    }
                }
            }
        }
    }

    /** Fetch check‑in info, updating [checkInInfo] and the view. */
    open fun loadCheckInInfo() {
        view?.showPreloader(0)

        // Show the already loaded info while the fresh one is fetched.
        if (::checkInInfo.isInitialized && view != null) {
            updateView()
        }

        launchTask(dispatcherProvider.io()) {
            val result = checkInInteractor.fetchCheckInInfo()
            if (result.isSuccess) {
                val info = result.getOrNull()!!
                withContext(dispatcherProvider.main()) {
                    checkInInfo = info
                    updateView()
                    // This runs after every successful load, so a sign-in that happened between
                    // loads is picked up on the next load.
                    handleCustomerLoad()
                    view?.hidePreloader(0)
                }
            } else {
                val message = result.exceptionOrNull()?.message
                withContext(dispatcherProvider.main()) {
                    view?.hidePreloader(0)
                    // A failure without a message only hides the preloader.
                    if (message != null) {
                        view?.showMessage(message)
                    }
                }
            }
        }
    }

    /** Calculates the current day number to display for the user. */
    fun getDisplayDay(): Int {
        // current is a zero-based index, so current 2 is shown as day 3. Before any info is loaded
        // this returns 0.
        return if (::checkInInfo.isInitialized) checkInInfo.current + 1 else 0
    }

    /**
     * This requires loaded info, since reading the lateinit property throws otherwise. current
     * must also be a valid index into days.
     */
    fun getCurrentDay() = checkInInfo.days[checkInInfo.current]

    fun isPendingCheckIn() = pendingCheckIn

    suspend fun reloadCheckInInfo() {
        val result = checkInInteractor.fetchCheckInInfo()
        if (result.isSuccess) {
            withContext(dispatcherProvider.main()) {
                checkInInfo = result.getOrNull()!!
                updateView()
                view?.hidePreloader(1)
            }
        } else {
            withContext(dispatcherProvider.main()) {
                view?.hidePreloader(1)
            }
        }
    }

    /** Refresh the UI after [checkInInfo] changes. */
    abstract fun updateView()

    /** Display the check‑in options. */
    abstract fun showCheckInOptions()
}
