/*
 * Builds a Material Snackbar from a SnackbarConfig produced by the SnackbarBuilder block in
 * Factory.create, then shows it. show runs createSnackbar, which makes the snackbar from text or a
 * resource, resolves the action text, and then sets animation, gravity, anchor, colors and action
 * before registering one callback. That callback forwards show and dismiss events to the config's
 * callbacks. On dismissal it drops the presenter's snackbar and clears the config's listener and
 * callbacks. A companion field keeps the most recently shown snackbar referenced until it is
 * dismissed.
 */
package app.snackbar

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.resources8.IdResources
import app.ui.extensions.findActivity
import app.ui.extensions.getColor
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarPresenter private constructor(
    private val config: SnackbarConfig
) {

    private var snackbar: Snackbar? = null

    companion object Factory {
        /** The snackbar shown last, kept until it is dismissed: SnackbarManager holds one waiting its turn only weakly. */
        private var lastShown: Snackbar? = null

        /**
         * The block configures a fresh SnackbarBuilder, and its build result becomes the
         * presenter's only config.
         */
        fun create(block: SnackbarBuilder.() -> Unit): SnackbarPresenter {
            val builder = SnackbarBuilder().apply(block)
            val config = builder.build()

            return SnackbarPresenter(config = config)
        }
    }

    /**
     * Gravity changes only for FrameLayout or CoordinatorLayout params; this.snackbar is already
     * set by createSnackbar when this runs.
     */
    private fun applyGravity(snackbar: Snackbar, gravity: Int) {
        val view = snackbar.view
        val lp = view.layoutParams

        (lp as? FrameLayout.LayoutParams)?.let {
            it.gravity = gravity
            view.layoutParams = it

            // A snackbar shown at the top fades instead of sliding in from the bottom
            if (gravity == Gravity.TOP) {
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
     * Does nothing unless anchorToView is set; when neither view is found, or no activity is
     * reachable, null is passed as the anchor.
     */
    private fun applyAnchor(snackbar: Snackbar){
        if(config.anchorToView){
            // Falls back to the bottom navigation when no anchor view is found
            val anchor = config.anchorId
                ?.let { findRootView()?.findViewById<View>(it) }
                ?: findRootView()?.findViewById<View>(IdResources.bottomNavigation)
            snackbar.setAnchorView(anchor)
        }
    }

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
     * Null when no activity can be found from the parent view; anchor lookups then find nothing.
     */
    private fun findRootView(): View? {
        val activity = config.parent.findActivity()
        return activity?.window?.decorView
    }

    private fun createSnackbar(
        duration: Int,
        gravity: Int
    ): Snackbar? {
        // A non-null text wins; otherwise textResId is used as the message resource.
        snackbar = if (config.text != null) {
            Snackbar.make(config.parent, config.text, duration)
        } else {
            Snackbar.make(config.parent, config.textResId, duration)
        }
        // Rewrites config.actionText, so after the first show it already holds the resolved
        // string.
        applyText()

        snackbar?.let {
            // Set before applyGravity, which switches a top snackbar to fade.
            it.setAnimationMode(config.animationMode)
            applyGravity(it, gravity)
            applyAnchor(it)

            config.textColor?.let { colorId -> it.setTextColor(getColor(it.view, colorId)) }
            config.actionTextColor?.let { colorId ->
                it.setActionTextColor(
                    getColor(
                        it.view,
                        colorId
                    )
                )
            }
            config.bgColor?.let { colorId -> it.setBackgroundTint(getColor(it.view, colorId)) }

            config.actionText?.let { action ->
                it.setAction(action, config.actionListener)
            }

            attachDismissCallback()
        }

        return snackbar
    }

    private fun applyText() {
        val context = config.parent.context
        config.actionText = resolveText(
            context = context,
            textResId = config.actionTextResId,
            text = config.actionText
        )
    }

    private fun attachDismissCallback(): SnackbarPresenter {
        // The only callback this presenter adds, so it handles both events.
        snackbar?.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onShown(snackbar: Snackbar) {
                super.onShown(snackbar)

                config.showCallback?.invoke()
            }

            override fun onDismissed(snackbar: Snackbar, event: Int) {
                super.onDismissed(snackbar, event)

                this@SnackbarPresenter.snackbar?.removeCallback(this)
                // The identity check keeps a newer snackbar in lastShown when an older one is
                // dismissed after the newer one was shown.
                if (lastShown === snackbar) lastShown = null
                this@SnackbarPresenter.snackbar = null
                config.actionListener = null
                config.showCallback = null
                // The dismiss callback runs once and is then cleared, as are the show callback and
                // the listener, so showing this presenter again reports no events and sets the
                // action without a listener.
                config.dismissCallback?.invoke()
                config.dismissCallback = null
            }
        })
        return this
    }


    fun show(
        duration: Int = Snackbar.LENGTH_SHORT,
        gravity: Int = Gravity.BOTTOM
    ) {
        val snackbar = createSnackbar(duration, gravity)
        snackbar?.show()
        // Replaces the previous reference; the older snackbar's own callback leaves this one in
        // place.
        lastShown = snackbar
    }
}
