/*
 * List adapter for recently viewed rows that also supplies an optional footer impression tracker
 * through FooterAdapter.
 */
package app.listadapter

import adapter.BaseListAdapter
import adapter.FooterAdapter
import android.view.ViewGroup
import app.binding.RecentlyViewedBinding
import app.impression.ImpressionTracker
import recentlyviewed.RecentlyViewedViewHolder

class SectionAdapter( private val footerImpressionTracker: ImpressionTracker?) : BaseListAdapter<Any>(), FooterAdapter {

        /**
         * Returns the tracker from the constructor, which may be null.
         */
        override fun getFooter(): ImpressionTracker? {
            return footerImpressionTracker
        }

    /**
     * Every view type gets the same recently viewed holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentlyViewedViewHolder {
        val b = RecentlyViewedBinding.inflate(inflater, parent, false)
        return RecentlyViewedViewHolder(b)
    }
}
