/*
 * Looping plan carousel that snaps one page at a time and keeps each item's presenter across
 * recycling. When a holder is recycled its presenter is detached and stored under its item; the
 * next bind of that item reattaches it or creates a new one. The scroll listener reports the
 * resting index to accept, which records selectedIndex and forwards it to the subscriber.
 * Attaching to a RecyclerView hooks up the snap helper and the listener, and detaching removes the
 * listener.
 */
package plus2

import android.util.ArrayMap
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.callback.IntCallback
import app.callback.RecyclerScrollListener
import app.infinite.InfiniteLoopAdapter
import app.plus.databinding.SubscriptionRowBinding as PlusPlanItemBinding
import app.tags.PlanPresenter
import de.lanvivex.domain.plus.data.PlusPlanUI
import java.util.ArrayList
import plus.holder.PlusPlanHolder

/**
 * Multiple plans adapter
 * restores presenter states of plan items
 * */
class PlusPlanListAdapter(data: ArrayList<Any>, private val plan: PlusPlanUI?): InfiniteLoopAdapter(data) {
    /**
     * Stays null until setSubscriber is called, so earlier accept calls only update selectedIndex.
     */
    private var subscriber: IntCallback? = null
    private val snapHelper = PagerSnapHelper()
    /**
     * Keys are the items themselves, so items that are equal share one saved presenter.
     */
    private val holderStates = ArrayMap<Any, PlanPresenter>()
    /**
     * Lazy creation gives one listener instance, so the same object that was added is the one
     * removed on detach.
     */
    private val scrollListener = lazy { RecyclerScrollListener(snapHelper, RecyclerScrollListener.NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE, this) }

    /** The plan the list rests on, or null while it shows none. */
    fun getPlan(): PlusPlanUI? = getCurrentItem() as? PlusPlanUI

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val planHolder = holder as PlusPlanHolder
        planHolder.setPlan(plan)
        // restore the saved presenter or create a new one
        val item = getItem(position)
        // A stored presenter for this item is reused; otherwise the holder creates a fresh one.
        val presenter = holderStates[item] ?: planHolder.createPresenter()
        planHolder.attachPresenter(presenter)
        super.onBindViewHolder(holder, position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // save the presenter of the recycled holder for its item
        (holder as? PlusPlanHolder)?.let {
           // The presenter is saved under the item at the holder's current adapter position before
           // the base class recycles the holder.
           holderStates[getItem(it.bindingAdapterPosition)] = it.detachPresenter()
        }
        super.onViewRecycled(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlusPlanHolder {
        val binding = PlusPlanItemBinding.inflate(inflater,parent, false)
        return PlusPlanHolder(binding)
    }

    override fun accept(value: Int) {
        // The index is recorded before notifying, so a subscriber that calls selectDefault sees
        // the new selection.
        selectedIndex= value
        subscriber?.accept(value)
    }

    fun setSubscriber(subscriber: IntCallback) {
        this.subscriber = subscriber
    }

    fun selectDefault(position: Int) {
        // Scrolls only while selectedIndex is still -1, so a user's choice is never overridden by
        // the default.
        if (selectedIndex==-1) scrollToItem(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The snap helper makes scrolling settle on one item, which the idle-state listener then
        // reports.
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(scrollListener.value)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnScrollListener(scrollListener.value)
    }
}
