/*
 * Builds and shows a Material Snackbar from an anchor view and either a text or a string resource,
 * with an optional action, colors, gravity and show and dismiss callbacks. The fluent methods
 * store settings in fields, and show applies them: it calls createSnackbar, styles the result,
 * registers callbacks and then displays it. The current snackbar is held in a field from
 * createSnackbar until dismissal, and withCallbacks uses that field to decide whether to register
 * at once or wait for the next show. On dismissal the builder drops the snackbar, both callbacks
 * and the action listener, so these must be set again before a later show.
 */
package app.snackbar

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.extensions.getColor
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarBuilder2(
    private val anchor: View,
    private val anchorId: Int = 0,
    private val text: String? = null,
) {
    /**
     * Passes 0 as anchorId, so a null message gives no snackbar: createSnackbar returns null and
     * show does nothing.
     */
    constructor(view: View, message: String?) : this(view, 0, message)

    private var snackbar: Snackbar? = null

    /**
     * Each color value is run through the view's getColor extension in show; null leaves the
     * snackbar's own color.
     */
    private var textColor: Int? = null
    private var actionTextColor: Int? = null
    private var backgroundTint: Int? = null
    /**
     * Pending callbacks read by the next show; withCallbacks leaves them untouched while the
     * snackbar field is non-null.
     */
    private var showCallback: (() -> Unit)? = null
    private var dismissCallback: (() -> Unit)? = null

    private var actionListener: View.OnClickListener? = null
    private var actionText: String? = null
    private var duration: Int = 0

    fun withCallbacks(
        showCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null,
    ): SnackbarBuilder2 {

        // Only registers while snackbar is set, which is after createSnackbar and before
        // dismissal. Otherwise they are stored for the next show.
        snackbar?.addCallback(ActionCallback(showCallback, this, dismissCallback)) ?: run {
            this.showCallback = showCallback
            this.dismissCallback = dismissCallback
        }

        return this
    }

    /**
     * Resets the per-show state when the given snackbar is dismissed; actionText and the colors
     * are kept for a later show.
     */
    private fun attachDismissCallback(snackbar: Snackbar) {
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(snackbar: Snackbar, event: Int) {
                super.onDismissed(snackbar, event)

                this@SnackbarBuilder2.snackbar = null
                showCallback = null
                this@SnackbarBuilder2.dismissCallback = null
                actionListener = null
            }
        })
    }

    /**
     * Registered by withCallbacks on an already created snackbar. It is added after the callback
     * of attachDismissCallback, so it runs before that one clears builder.snackbar, and the
     * removal here still finds the snackbar.
     */
    private class ActionCallback(
        private val showCallback: (() -> Unit)?,
        private val builder: SnackbarBuilder2,
        private val dismissCallback: (() -> Unit)?,
    ) : BaseTransientBottomBar.BaseCallback<Snackbar>() {

        override fun onDismissed(snackbar: Snackbar, event: Int) {
            super.onDismissed(snackbar, event)
            builder.snackbar?.removeCallback(this)
            dismissCallback?.invoke()
        }

        override fun onShown(snackbar: Snackbar) {
            super.onShown(snackbar)
            showCallback?.invoke()
        }
    }

    /**
     * Gravity changes only for FrameLayout or CoordinatorLayout params; with any other parent
     * params the snackbar keeps its position. Reassigning layoutParams makes the view take the new
     * gravity.
     */
    private fun applyGravity(snackbar: Snackbar, gravity: Int) {
        val view = snackbar.view
        val lp = view.layoutParams

        (lp as? FrameLayout.LayoutParams)?.let {
            it.gravity = gravity
            view.layoutParams = it

            // A snackbar shown at the top fades instead of sliding in from the bottom
            if (gravity == Gravity.TOP) {
                // this.snackbar is the same instance as the parameter, since show calls this after
                // createSnackbar stored it; it also runs after show's setAnimationMode, so fade is
                // the mode that stays.
                this.snackbar?.setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
            }
        }

        (lp as? CoordinatorLayout.LayoutParams)?.let {
            it.gravity = gravity
            view.layoutParams = it

            if (gravity == Gravity.TOP) {
                this.snackbar?.setAnimationMode(Snackbar.ANIMATION_MODE_FADE)
            }
        }
    }

    /**
     * Literal text wins over the resource: text "Undo" with any id returns "Undo", while null text
     * with id 0 returns null, and show then adds no action.
     */
    private fun resolveText(
        context: Context,
        textResId: Int,
        text: String?
    ): String? {
        return when {
            text != null -> text
            textResId != 0 -> context.getString(textResId)
            else -> null
        }
    }

    /**
     * Uses text when it is non-null, otherwise anchorId as the message's string resource; with
     * both absent it returns null before anything is stored. A returned snackbar becomes the
     * builder's current one.
     */
    fun createSnackbar(
        anchor: View,
        anchorId: Int,
        text: String?,
        duration: Int
    ): Snackbar? {
        return if (text == null) {
            if (anchorId == 0) return null
            Snackbar.make(anchor, anchorId, duration)
        } else {
            Snackbar.make(anchor, text, duration)
        }.also {
            snackbar = it
        }
    }

    fun setAction(
        text: String? = null,
        @StringRes textResId: Int = 0,
        listener: View.OnClickListener?
    ): SnackbarBuilder2 {
        // The action text is resolved here, from the anchor's context, not at show time.
        val context = anchor.context
        actionText = resolveText(context, textResId, text)
        actionListener = listener

        return this
    }

    /** Builds the snackbar with the default duration and gravity and shows it. */
    fun build() = show()

    fun show(
        snackbarDuration: Int = Snackbar.LENGTH_SHORT,
        gravity: Int = Gravity.BOTTOM
    ) {
        val snackbar = createSnackbar(
            anchor, anchorId, text, snackbarDuration
        ) ?: return

        snackbar.setAnimationMode(duration)

        applyGravity(snackbar, gravity)

        textColor?.let {
            snackbar.setTextColor(
                snackbar.view.getColor(it)
            )
        }

        actionTextColor?.let {
            snackbar.setActionTextColor(
                snackbar.view.getColor(it)
            )
        }

        backgroundTint?.let {
            snackbar.setBackgroundTint(
                snackbar.view.getColor(it)
            )
        }

        // No action is added when setAction got neither text nor a resource.
        actionText?.let {
            snackbar.setAction(it, actionListener)
        }

        // Taken now: the callback of attachDismissCallback, added after this one, runs first on
        // dismissal and clears the fields.
        val onShow = showCallback
        val onDismiss = dismissCallback
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {

            override fun onShown(snackbar: Snackbar) {
                super.onShown(snackbar)

                onShow?.invoke()
            }

            override fun onDismissed(snackbar: Snackbar, event: Int) {
                super.onDismissed(snackbar, event)

                snackbar.removeCallback(this)
                onDismiss?.invoke()
            }
        })

        attachDismissCallback(snackbar)

        snackbar.show()
    }
}
