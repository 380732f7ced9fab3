package app.review.ui3

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.extensions.setOnClickAction
import app.resources8.IdResources
import app.ui.CountryFlagMappings
import app.ui.extensions.toSpanned
import app.ui.extensions2.recyclerPresenter
import comment.CommentTranslationPresenter
import comment.CommentView
import datetime.DateFormatter
import de.lanvivex.domain.review.data.ReviewUI
import de.lanvivex.ui.component.materialratingbar.MaterialRatingBar
import de.lanvivex.ui.component.text.readMore.ReadMoreTextView
import readmore.ReadMoreListener
import androidx.databinding.ViewDataBinding
import readmore.ReadMoreClickSpan
import review.resources.StringIds
import review.resources.ViewIds
import ui.expandable.LifecycleBindingViewHolder

/**
 * Binds one review into a list row and lets the user switch its comment between original and
 * translated text. bind fills the optional views from a ReviewUI and wires click handlers that
 * call the presenter. The presenter's callbacks, showFullText, showTranslatedText and the
 * preloader methods, then update the same views. The text on the translate button holds the toggle
 * state: each click compares it with the two localized strings to choose a branch.
 */
internal open class ReviewViewHolder(view: View) : LifecycleBindingViewHolder<ViewDataBinding>(view), CommentView {

    /**
     * Each view is nullable because findViewById returns null when the layout lacks that id, so
     * every use goes through a safe call.
     */
    private val countryFlag: ImageView? = view.findViewById(IdResources.ivCountryFlag)
    private val customerName: TextView? = view.findViewById(ViewIds.tvCustomerName)
    private val date: TextView? = view.findViewById(IdResources.tvDate)
    private val ratingBar: MaterialRatingBar? = view.findViewById(IdResources.rbRating)
    private val commentText: ReadMoreTextView? = view.findViewById(ViewIds.tvComment)
    private val translateButton: TextView? = view.findViewById(ViewIds.tvTranslate)
    private val footerLoading: ProgressBar? = view.findViewById(IdResources.footerLoading)
    private val successAnswerLabel: TextView? = view.findViewById(ViewIds.tvSuccessArticleAnswer)
    private val verifiedLabel: TextView? = view.findViewById(ViewIds.tvReviewVerified)
    /**
     * These two labels are also compared against the button text in the click handler, so they
     * must match what showFullText and showTranslatedText set.
     */
    private var seeOriginalText: String = context.getString(StringIds.see_original)
    private var seeTranslationText: String = context.getString(StringIds.see_translation)

    private var fullText: String = ""
    /**
     * The click handlers read reviewId when clicked, not when bind runs.
     */
    var reviewId: Long = 0

    var hidden = false

    open val presenter: CommentTranslationPresenter by recyclerPresenter { CommentTranslationPresenter() }

    private var review: ReviewUI? = null

    /**
     * Each read returns a new, empty Bundle.
     */
    override val bundle: Bundle
        get() = Bundle()

    override fun bind(item: Any?) {
        super.bind(item)
        // Throws if item is null or is not a ReviewUI.
        val review = checkNotNull(item) as ReviewUI
        this.review = review
        fullText = review.text
        customerName?.text = review.customerName
        date?.text = DateFormatter.reformatIsoDate(review.date, "dd.MM.yyyy")
        ratingBar?.rating = review.rating.toFloat()
        // The rating bar is hidden for success article answers or when hidden is true.
        ratingBar?.visibility =
            if (review.type == "successArticleAnswer" || hidden) View.GONE
            else View.VISIBLE
        successAnswerLabel?.visibility = if (review.type == "successArticleAnswer") View.VISIBLE else View.GONE
        verifiedLabel?.visibility = if (review.status == ReviewUI.Status.VERIFIED) View.VISIBLE else View.GONE
        commentText?.setReadMoreSpan(ReadMoreClickSpan(object : ReadMoreListener {
            override fun onReadMore() {
                presenter.openUserProfile(reviewId)
            }
        }))
        // A null countryCode clears the image of countryFlag.
        review.countryCode?.let { code ->
            val flagResId = CountryFlagMappings.getFlagResId(code)
            countryFlag?.setImageResource(flagResId)
        } ?: countryFlag?.setImageDrawable(null)
        translateButton?.visibility = if (review.isTextTranslatable) View.VISIBLE else View.GONE
        // The listener reads the captured review and the current button text on each click, so it
        // follows the latest bind.
        translateButton?.setOnClickAction {
            presenter.openReviewDetails(reviewId)
            // If the original-text label is showing, the comment is now translated: restore
            // review.text and reset. Otherwise ask the presenter, using review.id.
            if (translateButton.text.toString() == seeOriginalText) {
                commentText?.text = review.text.toSpanned()
                translateButton.text = seeTranslationText
                presenter.resetTranslated()
            } else {
                presenter.submitRating(review.id)
            }
        }
    }

    /**
     * Restores the text saved by bind and offers translation again.
     */
    override fun showFullText() {
        commentText?.text = fullText.toSpanned()
        translateButton?.text = seeTranslationText
    }

    override fun showTranslatedText(translatedText: String) {
        commentText?.text = translatedText.toSpanned()
        translateButton?.text = seeOriginalText
    }

    /**
     * The code argument is ignored; only the footer spinner is toggled.
     */
    override fun hidePreloader(code: Int) {
        footerLoading?.visibility = View.GONE
    }

    override fun showPreloader(code: Int) {
        footerLoading?.visibility = View.VISIBLE
    }

    override val context5: Context
        get() = context
}
