package app.checkout.summary

import de.lanvivex.domain.beldelix.data.BeldeLixAvailability
import kotlinx.coroutines.CoroutineScope

/**
 * Handler that processes error scenarios for expert check availability.
 *
 * Determines if the UI should display an error message based on availability flags
 * and whether the error has already been shown.
 *
 * Has access to the presenter to update state and show dialogs if necessary.
 */
class BeldeLixErrorHandler(
    /** Reference to the presenter used to update displayed data. */
    private val presenter: CheckoutSummaryPresenter,

    /**
     * Object representing expert check availability and potential error reason.
     * If `available` is false and `reason` is not null, an error may be shown.
     */
    private val availability: BeldeLixAvailability,

    /**
     * Indicates whether the error has already been shown.
     * Used to prevent showing the same error multiple times.
     */
    private val errorShown: Boolean
) {
    /**
     * Invokes the error handling logic for expert check.
     *
     * Behavior:
     * - Sets the first load flag based on availability.
     * - If not available and an error reason is provided, and the error hasn't been shown yet:
     *   - Marks the error as shown in local preferences.
     *   - Displays a dialog in the view with the reason details.
     *
     * @param scope The coroutine scope in which this handler executes (unused).
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs before any early return, so the first-load flag is updated on every call, even when
        // the check is available.
        presenter.setFirstLoad(availability.available)
        if (availability.available) return
        // An unavailable check with no reason shows nothing and stores nothing.
        val reason = availability.reason ?: return
        if (!errorShown) {
            // The flag is stored before the dialog is shown. errorShown was fixed at construction,
            // so this instance never re-reads it.
            presenter.peekPaymentHelper().putBoolean("PREF_EXPERT_CHECK_ERROR_SHOWN", true)
            // With no view attached, the flag is still stored but no dialog appears.
            presenter.view?.showDialog(reason.first, reason.second)
        }
    }
}
