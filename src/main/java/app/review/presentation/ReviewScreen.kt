package app.review.presentation

import android.content.Context
import android.os.Bundle
import app.core2.ScreenView
import de.lanvivex.domain.review.data.ReviewUI

/** The answers to one review (ReviewCommentsFragment) as ReviewCommentsPresenter drives it. */
interface ReviewScreen : ScreenView {
    fun getViewContext(): Context

    fun getBundle(): Bundle

    /** The list: the selected review first, then its answers. */
    fun setReviews(list: List<ReviewUI>)

    fun addReviews(list: List<ReviewUI>)

    fun setupModalHeader()

    /** A guest answers through the reply form, with name and e-mail. */
    fun navigateToReply()

    /** The answer is sent: the thanks dialog. */
    fun showSuccessDialog()

    /** A signed-in customer answers here: the comment input. */
    fun showCommentForm()

    /** A guest sees the reply button. */
    fun showReplyButton()
}
