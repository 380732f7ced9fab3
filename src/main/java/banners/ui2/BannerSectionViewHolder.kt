/*
 * Binds a BannerSection into the inner banners view: it passes the section's banners along with
 * the tracker supplied by the owning adapter, then sets the promotion and the closeable flag.
 */
package banners.ui2

import adapter.FooterAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import banners.databinding.BannerSectionBinding
import de.lanvivex.banners.catalogue.primary.models.BannerSection
import ui.expandable.LifecycleBindingViewHolder

class BannerSectionViewHolder(itemView: BannerSectionBinding) :
    LifecycleBindingViewHolder<BannerSectionBinding>(itemView) {

    /**
     * Resolved lazily at first use and then cached, including a null result when the adapter is
     * not a FooterAdapter.
     */
    private val host by lazy { (bindingAdapter as? FooterAdapter)?.getFooter() }

    override val layoutManager: LinearLayoutManager?
        get() = binding.bannersView.layoutManager

    /**
     * A null item fails requireNotNull, and any item that is not a BannerSection fails the cast.
     */
    override fun bind(item: Any?) {
        super.bind(item)
        (requireNotNull(item) as BannerSection).also {
            binding.bannersView.setData(it.banners, host)
            binding.bannersView.promotion = it.promotion
            binding.bannersView.closeable = it.isCloseable
        }
    }
}
