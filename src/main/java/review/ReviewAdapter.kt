/*
 * Drives a review list on top of ScrollAwareAdapter: getItemViewType maps each item to a view
 * type, onCreateViewHolder inflates the matching binding, and bindItemHolder tags review holders
 * with the adapter's itemId before delegating to the base binding. One list-wide type, set through
 * setViewType, applies to ordinary rows, while the footer placeholder and ReviewInit headers
 * always get their own types.
 */
package review

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import listeners.ActionListener
import app.infinite.ScrollAwareAdapter
import app.review.binding.ReviewDetailRowBinding
import app.review.binding.ReviewItemBaseBinding
import app.review.binding.ReviewListHeaderBinding
import app.review.ui2.ReviewHeaderHolder
import app.review.ui3.ReviewViewHolder
import app.ui.binding4.LoadingFooterBaseBinding
import de.lanvivex.domain.review.data.ReviewAdapterItem
import de.lanvivex.domain.review.data.ReviewHeaderUI
import de.lanvivex.domain.review.data.ReviewInit
import review.detail.ReviewDetailHolder
import review2.ReviewDiffCallback
import ui.expandable.LifecycleBindingViewHolder
import ui.expandable.ProgressViewHolder

class ReviewAdapter(listener: ActionListener) : ScrollAwareAdapter(listener) {
    /**
     * The default 0 matches none of the companion constants, so until setViewType is called,
     * ordinary rows reach the last branch of onCreateViewHolder and bindItemHolder sets no
     * reviewId on them.
     */
    private var viewType: Int = 0
    /**
     * Copied onto review holders at bind time; it stays 0 when the single-argument constructor is
     * used.
     */
    private var itemId: Long = 0

    constructor(id: Long, listener: ActionListener) : this(listener) {
        itemId = id
    }

    @Suppress("UNCHECKED_CAST")
    override fun createDiffCallback(data: List<*>): DiffUtil.Callback {
        // The casts are unchecked, so a list holding other item types does not fail here but only
        // when ReviewDiffCallback reads its elements.
        return ReviewDiffCallback(items as List<ReviewAdapterItem>, data as List<ReviewAdapterItem>)
    }

    override fun bindItemHolder(holder: LifecycleBindingViewHolder<*>, position: Int) {
        // REVIEW and REVIEW_REPLY differ only in the hidden flag, and the id and flag are set
        // before super.bindItemHolder runs.
        when (holder.itemViewType) {
            REVIEW -> {
                (holder as ReviewViewHolder).reviewId = itemId
                holder.hidden = false
            }
            REVIEW_REPLY -> {
                (holder as ReviewViewHolder).reviewId = itemId
                holder.hidden = true
            }
            REVIEW_ANSWERS -> (holder as ReviewViewHolder).reviewId = itemId
        }
        super.bindItemHolder(holder, position)
    }

    override fun createFooterItem(): ReviewAdapterItem {
        // ReviewHeaderUI is an object, so every call returns the same instance, which lets
        // getItemViewType spot the footer by equality.
        return ReviewHeaderUI
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LifecycleBindingViewHolder<*> {
        return if (viewType == loadingFooterLayout) {
            // The footer view type is the footer's layout resource
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                getInflater2(),
                viewType,
                parent,
                false
            ) as LoadingFooterBaseBinding
            ProgressViewHolder(binding)
        } else if (viewType == REVIEW_ANSWERS) {
            ReviewDetailHolder(
                ReviewDetailRowBinding.inflate(
                    getInflater2(),
                    parent,
                    false
                )
            )
        } else if (viewType == REVIEW_INIT) {
            ReviewHeaderHolder(
                ReviewListHeaderBinding.inflate(
                    getInflater2(),
                    parent,
                    false
                )
            )
        } else {
            ReviewViewHolder(
                ReviewItemBaseBinding.inflate(getInflater2(), parent, false).root
            )
        }
    }

    /**
     * Only affects later getItemViewType calls and does not notify the adapter, so rows already
     * bound keep their old holders.
     */
    fun setViewType(viewType: Int) {
        this.viewType = viewType
    }

    override fun getItemViewType(position: Int): Int {
        // The footer and ReviewInit checks come first, so they override the list-wide type. With
        // viewType REVIEW_REPLY (4), position 0 maps to REVIEW (3) and is bound with hidden =
        // false, while positions 1 and after stay 4 and are hidden.
        return if (items[position] == createFooterItem()) {
            loadingFooterLayout
        } else if (items[position] is ReviewInit) {
            REVIEW_INIT
        } else if (position == 0 && viewType == REVIEW_REPLY) {
            REVIEW
        } else {
            viewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Sends every bind through bindItemHolder, so the reviewId and hidden setup runs for each
        // row.
        bindItemHolder(holder as LifecycleBindingViewHolder<*>, position)
    }

    companion object {
        const val REVIEW_INIT = 2
        const val REVIEW = 3
        const val REVIEW_REPLY = 4
        const val REVIEW_ANSWERS = 1
    }
}
