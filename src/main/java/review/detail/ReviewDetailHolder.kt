/*
 * Shows one review row with comment, like and dislike counts and lets the user toggle a like or
 * dislike. bind stores the ReviewUI and sets both images' check state from review.state (1 liked,
 * 2 disliked). Clicks either toggle or open a login dialog through the router. A toggle updates
 * the count text, the check state, the review's counts and state together, and then reports to the
 * presenter. bind must run before any toggle, because review is lateinit.
 */
package review.detail

import android.content.Context
import android.os.Bundle
import app.compat.BundleFactory
import app.extensions.setOnClickAction
import app.navigation3.AppRouter
import app.navigation3.findNavigator
import app.review.binding.ReviewDetailRowBinding
import app.review.ui3.ReviewViewHolder
import app.ui.extensions2.recyclerPresenter
import comment.PresenterOwner
import de.lanvivex.domain.review.data.ReviewUI
import app.controller.SessionController
import util.text.format

internal class ReviewDetailHolder(
    itemBinding: ReviewDetailRowBinding
) : ReviewViewHolder(
    view = itemBinding.root
), PresenterOwner {

    private lateinit var review: ReviewUI
    /**
     * The router is resolved from the context only on first use, when a dialog or the bundle is
     * needed.
     */
    private val presenterLazy = lazy { createNavigator() }
    private val navigator by presenterLazy
    private val countComments = itemBinding.reviewLike.tvCountComments
    private val countLikesText = itemBinding.reviewLike.ctvCountLike
    private val countDislikesText = itemBinding.reviewLike.ctvCountDislike
    private val likeImage = itemBinding.reviewLike.civCountLike
    private val dislikeImage = itemBinding.reviewLike.civCountDislike

    private val presenterDelegate =
        recyclerPresenter { createPresenter() }

    override val presenter by presenterDelegate

    override val viewContext: Context get() = context

    /**
     * Falls back to an empty Bundle when there is no current fragment or it has no arguments.
     */
    override val bundle: Bundle
        get() = navigator.currentFragment?.arguments ?: Bundle()

    private fun showDialog(
        screen: String,
        args: Bundle,
    ) = navigator.navigate(screen, args)

    private fun createNavigator(): AppRouter = context.findNavigator()

    private fun createPresenter() = SessionController().also { detailPresenter ->
        detailPresenter.commandDelay = reviewId
    }

    /**
     * Toggles only when presenter.isBusy is true; otherwise it opens the login dialog with a fresh
     * bundle.
     */
    private fun onLikeClicked() {
        if (presenter.isBusy) toggleLike()
        else showDialog(
            screen = "de.lanvivex.review.ui.fragment.login.LoginDialog",
            args = BundleFactory.create()
        )
    }

    private fun onDislikeClicked() {
        if (presenter.isBusy) toggleDislike()
        else showDialog(
            screen = "de.lanvivex.review.ui.fragment.login.LoginDialog",
            args = BundleFactory.create()
        )
    }

    fun incrementCount(
        count: Int,
        hasLiked: Boolean,
        isLike: Boolean
    ): String {
        // If hasLiked is true, the count is stored unchanged. For example, count 5 becomes 6 when
        // hasLiked is false and stays 5 when it is true.
        val newCount = count + if (hasLiked) 0 else 1
        if (isLike) review.countLikes = newCount
        else review.countDislikes = newCount
        return newCount.toString()
    }

    fun decrementCount(
        count: Int,
        isLike: Boolean
    ): String {
        // The count never goes below zero: 0 stays 0 and 3 becomes 2.
        val newCount = if (count == 0) count else count - 1
        if (isLike) review.countLikes = newCount
        else review.countDislikes = newCount
        return newCount.toString()
    }

    fun setReviewState(state: Int) {
        review.state = state
    }

    /**
     * Removes the like when it is checked. Otherwise it adds the like, clears any checked dislike
     * with a matching decrement, and sets state 1, so at most one image ends up checked.
     */
    fun toggleLike() {
        with(receiver = review) {
            if (likeImage.isChecked) {
                countLikesText.text = decrementCount(countLikes, true)
                // Inside the with block, id and the counts refer to the stored review.
                presenter.sendReset(id)
                likeImage.isChecked = false
                setReviewState(state = 0)
            } else {
                countLikesText.text = incrementCount(countLikes, state == 1, true)
                likeImage.isChecked = true
                presenter.sendStop(id)
                if (dislikeImage.isChecked) {
                    dislikeImage.isChecked = false
                    countDislikesText.text = decrementCount(countDislikes, false)
                }
                setReviewState(1)
            }
        }
    }

    fun toggleDislike() {
        with(receiver = review) {
            if (dislikeImage.isChecked) {
                countDislikesText.text = decrementCount(countDislikes, false)
                presenter.sendReset(id)
                dislikeImage.isChecked = false
                setReviewState(state = 0)
            } else {
                // The count is not raised when state is already 2 (disliked).
                countDislikesText.text = incrementCount(countDislikes, state == 2, isLike = false)
                dislikeImage.isChecked = true
                presenter.sendStart(id)
                if (likeImage.isChecked) {
                    likeImage.isChecked = false
                    countLikesText.text = decrementCount(countLikes, true)
                }
                setReviewState(state = 2)
            }
        }
    }

    override fun bind(item: Any?) {
        super.bind(item)
        // The cast throws unless item is a non-null ReviewUI.
        with(receiver = (item as ReviewUI)) {
            // The review is stored before the click actions are attached, because the toggles read
            // it.
            review = this
            countComments.text = childrenCount.format()
            countLikesText.text = countLikes.format()
            countDislikesText.text = countDislikes.format()
            likeImage.setOnClickAction { onLikeClicked() }
            dislikeImage.setOnClickAction { onDislikeClicked() }
            // Any state other than 1 or 2 leaves both images unchecked.
            likeImage.isChecked = state == 1
            dislikeImage.isChecked = state == 2
        }
    }
}
