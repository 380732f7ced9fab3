/*
 * Shows the rate-us prompt after the user pages through the feedback article list and stops on an
 * article whose feedback was sent. `promptRating` disables the controller's strategy provider and
 * attaches a snapping scroll listener that reports positions when scrolling goes idle. `stop`
 * detaches that listener. Both calls need the fragment's view to exist.
 */
package app.ratingprompt

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import adapter.DiffListAdapter
import app.callback.RecyclerScrollListener
import app.callback.IntCallback
import app.resources8.IdResources
import de.lanvivex.domain.product.data.model.FeedbackProductUI
import rateus.RateUsController

class OrderSummaryBelneBex(val fragment: Fragment) : BelneBexStrategy {

    private var scrollListener: RecyclerScrollListener? = null
    private var articleList: RecyclerView? = null

    override fun promptRating(rateUsController: RateUsController) {
        rateUsController.strategyProvider.setEnabled(false)
        // Throws when the fragment has no view or the list is absent, so this must run after the
        // view is created.
        articleList = fragment.view?.findViewById<RecyclerView>(IdResources.rvFeedbackArticles) ?: throw IllegalArgumentException("Required value was null.")
        val listener: RecyclerScrollListener = RecyclerScrollListener(
            PagerSnapHelper(),
            RecyclerScrollListener.NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE,
            FeedbackScrollCallback(articleList?.adapter as? DiffListAdapter<*>, rateUsController, this),
        )

        articleList?.addOnScrollListener(listener)
        scrollListener = listener
    }

    override fun stop() {
        val listener: RecyclerScrollListener? = scrollListener

        listener?.run {
            // The list is looked up again here, so `stop` throws if the view has already been
            // destroyed.
            val recyclerView: RecyclerView = fragment.view?.findViewById(IdResources.rvFeedbackArticles) ?: throw IllegalArgumentException("Required value was null.")
            recyclerView.removeOnScrollListener(listener)
        }
    }

    class FeedbackScrollCallback(private val diffAdapter: DiffListAdapter<*>?, private val rateUsController: RateUsController, private val owner: OrderSummaryBelneBex) : IntCallback {
        override fun accept(firstVisible: Int) {
            // Steps back one position: a reported position of 3 checks item 2, while 0 stays 0.
            val visibleCard = if (firstVisible > 0) firstVisible - 1 else firstVisible
            val item = diffAdapter?.getItem(visibleCard) as FeedbackProductUI?
            if (item?.feedbackSended == true) {
                rateUsController.showRateUs("rate_article", owner.fragment.requireContext())
            }
        }
    }

}
