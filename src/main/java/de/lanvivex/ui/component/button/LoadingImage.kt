/*
 * An AppCompatImageButton that shows a white CircularProgressDrawable as its image while loading.
 * setLoading(true) starts the spinner and sets it as the image, and setLoading(false) stops it.
 * setInteractive toggles enabled rather than clickable.
 */
package de.lanvivex.ui.component.button

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import loading.LoadingView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.ui.ViewHelper

open class LoadingImage : AppCompatImageButton, LoadingView {
    private var loading = false
    open var circularProgressDrawable: CircularProgressDrawable? = null

    /**
     * Each constructor creates the same white spinner; setLoadingColor can recolor it afterwards.
     */
    constructor(context: Context) : super(context) {
        circularProgressDrawable =
            ViewHelper.createLoadingDialog(context, Color.WHITE)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        circularProgressDrawable =
            ViewHelper.createLoadingDialog(context, Color.WHITE)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        circularProgressDrawable =
            ViewHelper.createLoadingDialog(context, Color.WHITE)
    }

    override fun setInteractive(clickable: Boolean) {
        this.isEnabled = clickable
    }

    override fun setLoading(loading: Boolean) {
        // There is no same-state check: each true call starts the spinner and sets it as the image
        // again.
        super.setLoading(loading)
        this.loading = loading
        if (loading) {
            circularProgressDrawable?.start()
            setImageDrawable(circularProgressDrawable)
        } else {
            circularProgressDrawable?.stop()
        }
    }

    open fun setLoadingColor(color: Int) {
        circularProgressDrawable?.let { ViewHelper.applyTint(it, color) }
    }

}
