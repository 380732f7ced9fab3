/*
 * Presenter for the paylink order summary screen. On creation it launches repository.tryAttempt().
 * The repository is built on first use from a PreferenceStorage, which needs the view's context.
 * The two click handlers only forward analytics events.
 */
package app.payment.ui2

import android.os.Bundle
import app.analytics.events.AppRateClickEvent
import app.analytics.events.BlockClickName
import app.analytics.events.BlockViewName
import app.paylink.data.PaylinkRepository
import app.paylink.data.PaylinkDataSource
import app.payment5.PreferenceStorage
import app.core2.BasePresenter
import ordersummary.PaylinkOrderSummaryView

/** The paylink's thank-you screen: reports the rate block's click and its view. */
class PaylinkOrderSummaryPresenter : BasePresenter<PaylinkOrderSummaryView>() {
    /**
     * Evaluated on first access; this throws IllegalStateException if the view or its context is
     * missing at that moment.
     */
    private val helper by lazy { createHelper(this) }
    /**
     * Building the repository pulls in helper, so its first access also needs an attached view.
     */
    private val repository: PaylinkDataSource by presenterLazy { createService(this) }

    companion object {
        private fun createService(fragment: PaylinkOrderSummaryPresenter): PaylinkDataSource {
            return PaylinkRepository(fragment.helper)
        }

        private fun createHelper(fragment: PaylinkOrderSummaryPresenter): PreferenceStorage {
            // view is null until a view is attached, so the context is checked before use.
            val context = fragment.view?.getViewContext()
            return if (context != null) {
                PreferenceStorage(context)
            } else {
                error("Cannot get context")
            }
        }
    }

    /** The rate block's button was clicked (the rating screen opens next). */
    fun onBackClicked() {
        analytics.track(BlockClickName(AppRateClickEvent.INSTANCE))
    }

    /** The rate block came into view. */
    fun onCloseClicked() {
        analytics.track(BlockViewName())
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        // This is the repository's first access, so both the repository and the helper are created
        // inside this launched coroutine.
        launch {
            repository.tryAttempt()
        }
    }
}
