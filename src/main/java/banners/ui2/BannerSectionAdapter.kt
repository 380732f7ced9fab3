/*
 * Adapter for banner sections that keeps the inner banners RecyclerView of the row it last
 * inflated, so restoreScroll can start auto-scrolling that list later. The ImpressionTracker
 * passed in is returned by getFooter, which BannerSectionViewHolder reads through its
 * bindingAdapter. restoreScroll has an effect only after onCreateViewHolder has run at least once.
 */
package banners.ui2

import adapter.BaseListAdapter
import adapter.FooterAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.impression.ImpressionTracker
import autoscroll.RecyclerViewAutoScroll
import banners.databinding.BannerSectionBinding
import de.lanvivex.banners.catalogue.primary.models.BannerSection
import kotlin.time.Duration.Companion.milliseconds

class BannerSectionAdapter(private val viewHost: ImpressionTracker)
    : BaseListAdapter<Any>(), FooterAdapter {

    private var bannersRecycler: RecyclerView? = null
    private val scrollHelper: RecyclerViewAutoScroll = RecyclerViewAutoScroll()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerSectionViewHolder {
        val binding = BannerSectionBinding.inflate(inflater, parent, false)
        // Each new holder overwrites this, so only the most recently created row's list is
        // scrolled.
        bannersRecycler = binding.bannersView.rvBanners

        return BannerSectionViewHolder(binding)
    }

    fun restoreScroll(durationMs: Long, interval: Long) {
        // Returns silently while no holder has been created yet.
        val rv = bannersRecycler ?: return
        scrollHelper.startAutoScroll(rv, durationMs.milliseconds, interval.milliseconds)
    }

    override fun getFooter(): ImpressionTracker = viewHost
}
