/*
 * ViewFlipper that keeps its own page index next to displayedChild, picks slide animations by
 * direction and reports each page change to an optional ActionListener. The page field is the
 * shared state. The currentPage setter, showNext, showPrevious and state restoration update it and
 * then move the displayed child. The index is saved in instance state and shown again on restore.
 */
package de.lanvivex.ui.component.layout

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import unnamed.AnimationCallbacks
import unnamed.R

open class ViewFlipp : ViewFlipper, AnimationCallbacks {

    interface ActionListener {
        fun onPageChanged(currentPage: Int)
    }

    /**
     * Carries the page index through saved instance state. writeToParcel and the Parcel
     * constructor must write and read the int in the same order, after the superclass data.
     */
    class SavedStateFlipper : View.BaseSavedState {
        var currentPage: Int = 0

        constructor(parcelable: Parcelable?) : super(parcelable)

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(currentPage)
        }

        constructor(parcel: Parcel) : super(parcel) {
            currentPage = parcel.readInt()

        }

        /**
         * Named CREATOR so Android's Parcelable lookup finds the static field.
         */
        companion object CREATOR : Parcelable.Creator<SavedStateFlipper> {

            override fun createFromParcel(parcel: Parcel) = SavedStateFlipper(parcel)

            override fun newArray(size: Int): Array<SavedStateFlipper?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    enum class Page {
        PAGE_ONE, PAGE_TWO, PAGE_THREE
    }

    /**
     * Index of the shown child, tracked separately from displayedChild.
     */
    private var page = 0

    var currentPage: Int
        get() = page
        set(value) {
            displayedChild = value
            if (page != value) {
                // Moving to a lower index loads the next-direction slides, and moving to a higher
                // one loads the previous-direction slides. For example, going from 2 to 0 runs
                // applyNextAnimations.
                when (page > value) {
                    true -> applyNextAnimations()
                    false -> applyPreviousAnimations()
                }
            }
            page = value
            actionListener?.onPageChanged(value)
        }

    var actionListener: ActionListener? = null
        set(value) {
            field = value
            // A newly set listener learns the current page right away.
            value?.onPageChanged(currentPage)
        }

    override fun onDetachedFromWindow() {
        // Dropped so the listener is not kept once the view is detached.
        actionListener = null

        try {
            super.onDetachedFromWindow()
        } catch (e: IllegalArgumentException) {
            // detaching failed, make sure the flipping is stopped
            stopFlipping()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // State not written by this class is passed to the superclass unchanged.
        if (state !is SavedStateFlipper) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        page = state.currentPage
        setCurrentPage()
    }

    override fun onSaveInstanceState(): Parcelable = SavedStateFlipper(super.onSaveInstanceState()).apply {
        currentPage = this@ViewFlipp.currentPage
    }

    private fun applyPreviousAnimations() {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)
    }

    private fun applyNextAnimations() {
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
    }

    fun setAnimationNext() {
        applyNextAnimations()
        // Registers this view on the freshly loaded in-animation, because each load replaces the
        // previous animation and its listener.
        inAnimation.setAnimationListener(this)
    }

    fun setAnimationPrevious() {
        applyPreviousAnimations()
        inAnimation.setAnimationListener(this)
    }

    private fun setCurrentPage() {
        displayedChild = currentPage
        actionListener?.onPageChanged(currentPage)
    }

    override fun showNext() {
        // Wraps from the last child to 0, so with 3 children page 2 becomes 0. The listener hears
        // the new index before super.showNext switches the child.
        if (page < childCount - 1) {
            page++
        } else {
            page = 0
        }
        setAnimationNext()
        actionListener?.onPageChanged(currentPage)
        super.showNext()
    }

    override fun showPrevious() {
        // Wraps from 0 to the last child, so with 3 children page 0 becomes 2.
        if (page > 0) {
            page--
        } else {
            page = childCount - 1
        }
        setAnimationPrevious()
        actionListener?.onPageChanged(currentPage)

        super.showPrevious()
    }
}
