/*
 * Shows the header of a review list: bind fills the rating bar, rating text and stars comment from
 * a ReviewInit and sends info-button taps to the presenter. As the presenter's ReviewHeaderView,
 * the holder opens the review info screen and exposes the context and current fragment arguments
 * through a navigator looked up lazily from the context.
 */
package app.review.ui2

import android.content.Context
import android.os.Bundle
import app.compat.BundleFactory.emptyBundle
import app.extensions.setOnClickAction
import app.format.formatRating
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import app.review.binding.ReviewListHeaderBinding
import app.review.mvp.HeaderReviewListHolderPresenter
import app.review.mvp.ReviewHeaderView
import app.ui.extensions2.recyclerPresenter
import ui.expandable.LifecycleBindingViewHolder
import de.lanvivex.domain.review.data.ReviewInit

class ReviewHeaderHolder(
    itemBinding: ReviewListHeaderBinding
) : LifecycleBindingViewHolder<ReviewListHeaderBinding>(itemBinding), ReviewHeaderView {

    /**
     * Looked up on first use, then reused for every navigation and bundle read.
     */
    private val navigator: AppRouter by lazy { context.findNavigator() }

    val presenter: HeaderReviewListHolderPresenter by recyclerPresenter(::createPresenter)

    private fun openScreen(screenClass: String, arguments: Bundle) {
        navigator.navigate(screenClass, arguments)
    }

    override fun bind(dummy: Any?) {
        super.bind(dummy)
        // Holders are reused, so a click listener left by an earlier bind is cleared here.
        itemView.setOnClickListener(null)
        // Throws ClassCastException for any item that is not a ReviewInit.
        val id = dummy as ReviewInit
        binding.run {
            totalRatingBar.rating = id.productRating.toFloat()
            totalCountText.text = id.productRating.formatRating()
            aboutRatingText.text = id.starsComment
            infoButton.setOnClickAction { presenter.onInfoClicked() }
        }
    }

    private fun createPresenter() = HeaderReviewListHolderPresenter()

    override fun openReviewInfo() {
        openScreen("de.lanvivex.aboutpage.fragment.info.review.ReviewInfoFragment", emptyBundle())
    }

    // Arguments of the fragment hosting the navigator, or an empty bundle when there are none
    override val bundle: Bundle
        get() = navigator.currentFragment?.arguments ?: Bundle()

    override val viewContext: Context
        get() = context
}
