/*
 * A FrameLayout that shows a product's reviews and acts as the ReviewView driven by a
 * ReviewPresenter. Each constructor injects dependencies and then calls setup, which sizes the
 * view, attaches the adapter and wires the header tap. The presenter then calls showReviews,
 * showWriteReviewButton and showSeeAllButton, which make the matching parts visible and install
 * click handlers. Those handlers track a RatesProductEvent and navigate through the host's Router
 * to the review list or the write-review fragment.
 */
package de.lanvivex.review.ui.view.review

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import de.lanvivex.domain.review.data.ReviewInit
import de.lanvivex.domain.review.data.ReviewUI
import de.lanvivex.review.ui.fragment.reviewlist.ReviewListFragment
import de.lanvivex.review.ui.fragment.writereview.WriteReviewFragment
import de.lanvivex.review.ui.view.review.mvp.ReviewPresenter
import de.lanvivex.tracker.event.rating.RatesProductEvent
import javax.inject.Inject
import analytics5.Analytics
import unnamed.Injector
import unnamed.PresenterProperty
import unnamed.ReviewAdapter
import unnamed.ReviewBinding
import unnamed.ReviewView
import unnamed.Router
import unnamed.setSafeClick

class ReviewList : FrameLayout, ReviewView {

    /**
     * Set by Injector in each constructor, and read only inside click handlers.
     */
    @Inject
    lateinit var analytics: Analytics

    /**
     * The first access inflates the layout and attaches it to this view, which happens inside
     * setup.
     */
    private val binding: ReviewBinding by lazy {
        ReviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Read by every click handler, so it must be assigned before any tap, or lateinit access
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var reviewInit: ReviewInit

    /**
     * presenter is delegated to this property, which receives this view and a factory that builds
     * a ReviewPresenter.
     */
    private val presenterProperty = PresenterProperty(this) { ReviewPresenter() }
    private var presenter by presenterProperty

    private var adapter = ReviewAdapter()

    // Router of the hosting context, if it provides one
    private val navigator: Router? by lazy {
        (context as? Router.RouterOwner)?.getRouter()
    }

    constructor(context: Context) : super(context) {
        // Injection runs before setup, so analytics is available to any click handler.
        Injector.component().inject(this)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Injector.component().inject(this)
        setup()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        Injector.component().inject(this)
        setup()
    }

    /**
     * Width matches the parent and height wraps the content, and a header tap opens the full
     * review list for reviewInit.
     */
    fun setup() {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        binding.reviewRecyclerView.apply {
            setAdapter(this@ReviewList.adapter)
            configure()
        }

        binding.flHeader.setSafeClick {
            navigator?.navigate(ReviewListFragment.newInstance(reviewInit))
        }
    }

    /**
     * An empty list still makes the container visible; the items are copied into a new ArrayList
     * before they reach the adapter.
     */
    override fun showReviews(list: List<ReviewUI>) {
        binding.reviewsContainer.visibility = View.VISIBLE
        adapter.setItems(list.toCollection(ArrayList()))
    }

    /**
     * The event is tracked even when the context has no Router, in which case no navigation
     * happens.
     */
    override fun showWriteReviewButton() {
        binding.tvWriteReview.setSafeClick {
            analytics.track(RatesProductEvent(reviewInit.productID, RatesProductEvent.WRITE_REVIEW))
            navigator?.navigate(WriteReviewFragment.newInstance(reviewInit.productID))
        }
        binding.tvWriteReview.visibility = View.VISIBLE
    }

    override fun showSeeAllButton() {
        binding.flSeeAll.setSafeClick {
            analytics.track(
                RatesProductEvent(reviewInit.productID, RatesProductEvent.SEE_ALL_REVIEW)
            )
            navigator?.navigate(ReviewListFragment.newInstance(reviewInit))
        }
        // The count is read once, when the button is shown, and is not refreshed later.
        binding.reviewCountTextView.text = presenter.getCount().toString()
        binding.flSeeAll.visibility = View.VISIBLE
    }
}
