/*
 * Switches a file item between a progress indicator and an error indicator by toggling the
 * visibility of two views from an inflated binding. Each public method makes exactly one of the
 * two visible.
 */
package de.lanvivex.support.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import unnamed.ProgressFileBinding

class ProgressFileView : FrameLayout {

    /**
     * The layout is inflated and attached to this view only on first access, so the view has no
     * children until one of the methods below runs.
     */
    private val binding by lazy {
        ProgressFileBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun showProgress() {

        with(binding) {

            progress.visibility = View.VISIBLE
            error.visibility = View.GONE
        }
    }

    /**
     * This leaves the same state as showProgress: progress visible and error gone.
     */
    fun hideError() {

        with(binding) {

            progress.visibility = View.VISIBLE
            error.visibility = View.GONE
        }
    }

    fun showError() {

        with(binding) {

            error.visibility = View.VISIBLE
            progress.visibility = View.GONE
        }
    }
}
