package app.snackbar

import android.view.View
import androidx.annotation.StringRes
import app.resources6.ColorResources
import com.google.android.material.snackbar.Snackbar

/**
 * What a SnackbarPresenter.create block sets; build() turns it into the presenter's SnackbarConfig.
 * The parent view must be set.
 */
class SnackbarBuilder {
    private lateinit var parent: View
    private var anchorId: Int? = null
    private var anchorToView = false
    private var text: String? = null
    private var textResId = 0
    private var actionTextResId = 0
    private var actionListener: View.OnClickListener? = null
    private var bgColor: Int? = null

    fun setView(view: View) { parent = view }

    /** Anchored: shown above the view under setAnchorViewId, else above the bottom navigation. */
    fun setAnchored(anchored: Boolean) { anchorToView = anchored }

    fun setAnchorViewId(id: Int) { anchorId = id }

    fun setMessage(message: String?) { text = message }

    fun setMessageRes(@StringRes res: Int) { textResId = res }

    fun setActionText(@StringRes res: Int) { actionTextResId = res }

    /** An error snackbar takes the system error colour as its background. */
    fun setError(error: Boolean) { bgColor = if (error) ColorResources.system_error else null }

    fun setActionListener(listener: View.OnClickListener?) { actionListener = listener }

    fun build() = SnackbarConfig(
        parent = parent,
        anchorId = anchorId,
        anchorToView = anchorToView,
        text = text,
        textResId = textResId,
        textColor = null,
        actionText = null,
        actionTextResId = actionTextResId,
        actionTextColor = null,
        bgColor = bgColor,
        showCallback = null,
        dismissCallback = null,
        actionListener = actionListener,
        animationMode = Snackbar.ANIMATION_MODE_SLIDE,
    )
}
