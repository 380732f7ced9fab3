/*
 * Runs a carousel of feedback cards shown one at a time. A PagerSnapHelper snaps the list, and the
 * scroll listener reports the snapped position through accept once scrolling goes idle; accept
 * stores that position and focuses the card's message. When a card reports feedback, the adapter
 * smooth-scrolls to the card after the last snapped one. The RecyclerView must be attached before
 * any feedback callback fires, since recyclerView is set only in onAttachedToRecyclerView.
 */
package app.checkout.adapters

import android.view.ViewGroup
import adapter.DiffListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding3.FeedbackCardBinding
import app.callback.IntCallback
import app.callback.RecyclerScrollListener
import app.diff.ListDiffCallback
import app.ui.carousel.FeedbackHolder
import app.ui.extensions.launchWhenAttached
import de.lanvivex.domain.product.data.model.FeedbackProductUI
import ui.expandable.TypedItemViewHolder

class FeedbackProductAdapter :
        DiffListAdapter<FeedbackProductUI>(),
        IntCallback {

    /**
     * Handed to every holder; the item given is ignored, and only the fact that feedback happened
     * matters.
     */
    private val feedbackCallback = { _: FeedbackProductUI ->
        scheduleScrollToNextItem()
    }

    private val snapHelper = PagerSnapHelper()
    private lateinit var recyclerView: RecyclerView
    private var lastPosition = 0
    /**
     * Lazy and held in one field, so the instance added on attach is the same one removed on
     * detach.
     */
    private val scrollListener by lazy {
        RecyclerScrollListener(
                snapHelper,
                RecyclerScrollListener.NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE,
                this
        )
    }

    init {
        // RecyclerView rejects this call once observers are registered, so it runs at
        // construction; the ids come from getItemId.
        setHasStableIds(true)
    }

    /**
     * articleId serves as the stable id, so it must be unique within the list.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).articleId
    }

    /**
     * The position is the snapped card: when a swipe settles on card 2, lastPosition becomes 2 and
     * the next feedback scrolls to card 3. If that card is not laid out, the holder lookup finds
     * nothing and no message is focused.
     */
    override fun accept(position: Int) {
        lastPosition = position
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        if (holder is FeedbackHolder) {
            holder.focusMessageIfDisabled()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int):
            TypedItemViewHolder<FeedbackProductUI, ViewBinding> {

        val binding = FeedbackCardBinding.inflate(inflater, parent, false)
        return FeedbackHolder(binding, feedbackCallback) as
                TypedItemViewHolder<FeedbackProductUI, ViewBinding>
    }

    private fun scheduleScrollToNextItem() {
        this.recyclerView.launchWhenAttached {
            recyclerView.smoothScrollToPosition(lastPosition + 1)
        }
    }

    override fun createDiffCallback(data: List<FeedbackProductUI>): DiffUtil.Callback {
        return FeedbackProductDiffCallback(data, items)
    }

    /**
     * The constructor takes the new list first. createDiffCallback passes (data, items) to
     * match, and super gets them as old, new.
     */
    class FeedbackProductDiffCallback(newList: List<FeedbackProductUI>, oldList: List<FeedbackProductUI>)
        : ListDiffCallback<FeedbackProductUI>(oldList, newList) {

        override fun haveSameHash(oldItem: FeedbackProductUI, newItem: FeedbackProductUI): Boolean {
            return oldItem.articleId == newItem.articleId
        }
    }
}
