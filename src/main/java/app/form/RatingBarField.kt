/*
 * Wraps an optional RatingBar as a form field that fails validation with a message-less
 * ValidationException when it has no rating and is not GONE.
 */
package app.form

import android.view.View
import android.view.animation.Animation
import android.widget.RatingBar
import fields.RatingField

internal class RatingBarField(
    private val ratingBar: RatingBar?
) : RatingField {

    @Throws(ValidationException::class)
    override fun isValid(): Boolean {
        // The rating is truncated to Int, so 0.5 counts as unrated; a null bar yields null, which
        // is not 0, so it counts as rated and passes.
        rated = ratingBar?.rating?.toInt() != 0
        if (ratingBar?.visibility != View.GONE && !rated) {
            throw ValidationException(null, this)
        }
        return true
    }

    override fun addChangeListener(change: Any) {
        // A listener of another type becomes null through the safe cast, which clears any previous
        // listener.
        ratingBar?.onRatingBarChangeListener = change as? RatingBar.OnRatingBarChangeListener
    }

    override fun removeChangeListener(listener: Any?) {
        ratingBar?.onRatingBarChangeListener = null
    }

    override fun setError(error: String?) {
    }

    override fun showError(text: String?, show: Boolean, animation: Animation?) {
        if (animation != null && !show) {
            ratingBar?.startAnimation(animation)
            rated = false
        }
    }

    private var rated: Boolean = false

    override fun getId(): Int {
        return ratingBar?.id ?: 0
    }

    override fun getType(): FieldType {
        return FieldType.RATE_BAR
    }

    companion object {
        fun create(ratingBar: RatingBar?): RatingBarField {
            return RatingBarField(ratingBar)
        }
    }
}
