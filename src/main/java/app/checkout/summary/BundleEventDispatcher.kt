package app.checkout.summary

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope

/**
 * An object that passes an event (Bundle) to the view.
 * Triggers the `onResult` method of the view with assigned key and result data.
 */
class BundleEventDispatcher(
    /** Reference to the presenter to access the view. */
    private val presenter: CheckoutSummaryPresenter,

    /** Event identifier (used in onResult). */
    private val eventKey: String,

    /** Result data (Bundle) to be processed in the view. */
    private val bundle: Bundle
) {
    /**
     * Forwards the event to the view.
     *
     * @param scope CoroutineScope in which execution takes place (unused).
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no view attached, the event is dropped here, not kept for a later view.
        // A view that is not a FragmentResultListener2 throws.
        (presenter.view as FragmentResultListener2?)?.onResult(eventKey, bundle)
    }
}
