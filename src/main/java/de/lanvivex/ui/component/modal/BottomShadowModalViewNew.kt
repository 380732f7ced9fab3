/*
 * Dims the parent behind the sheet with a shadow view and closes the sheet on a tap on that shadow
 * or a back press. Slide offsets from the base listener reach setupShadowView, which adds the
 * shadow under the sheet, sets its alpha to the offset and removes it at zero. focusContent, run
 * on expanded and half-expanded, arms the tap and back handling. onDismissed, run on hidden,
 * collapsed, dragging and settling, disarms it again, so a drag drops the back callback until the
 * sheet expands again.
 */
package de.lanvivex.ui.component.modal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.findViewTreeLifecycleOwner
import bottomsheet.SheetCallback
import app.ui.extensions.findActivity
import app.extensions.setOnClickAction
import app.resources6.ColorResources
import app.ui.extensions.launchWhenAttached

/**
 * Extension of [BottomModalBaseViewNew] that sets up shadow under the sheet and makes it clickable so to close when user
 * clicks at the open.
 */
open class BottomShadowModalViewNew : BottomModalBaseViewNew {
    private var shadowView: View? = null

    /**
     * Closes the sheet and unregisters itself; focusContent adds it back on the next expansion.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            close()

            remove()
        }
    }

    constructor(context: Context) : super(context) {
        createShadowView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        createShadowView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        createShadowView()
    }

    /**
     * On bottom sheet slide update shadow behind the sheet. Add if not present, animate transparency and remove
     * if need be.
     */
    private fun setupShadowView(slideOffset: Float) {
        val parentView = mParentView

        // One child means the parent holds only the sheet, so the shadow is placed first to sit
        // underneath; with two children and offset 0 it is taken out. An expanded sheet at offset
        // 1 gives a fully opaque shadow.
        if (slideOffset > 0 &&
            parentView != null &&
            parentView.childCount == 1
        ) {
            mParentView?.addView(shadowView, 0)
        } else if (slideOffset == 0f &&
            mParentView != null &&
            parentView?.childCount == 2
        ) {
            mParentView?.removeView(shadowView)
        }

        shadowView?.alpha = slideOffset
    }

    /**
     * createShadowView calls this from the constructors, before subclass properties are
     * initialized.
     */
    open fun getShadowColor() = ColorResources.shadow_color

    private fun createShadowView() {
        shadowView = View(context).apply {
            setBackgroundResource(getShadowColor())

            alpha = 0f

            setOnClickListener(null)
            isClickable = false
            isFocusable = false
        }
    }

    override fun onDismissed() {
        super.onDismissed()

        shadowView?.setOnClickListener(null)
        shadowView?.isFocusable = false
        shadowView?.isClickable = false

        mParentView?.setOnKeyListener(null)

        backPressCallback.remove()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        setupShadowView(slideOffset)
    }

    override fun focusContent() {
        super.focusContent()

        shadowView?.apply {
            isClickable = true
            isFocusable = true

            setOnClickAction {
                close()
            }
        }

        // Back handling needs both a FragmentActivity and a view tree lifecycle owner; without
        // them only the tap closes the sheet.
        val activity = findActivity() as? FragmentActivity ?: return
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return

        // The dispatcher removes the callback on its own when the lifecycle owner is destroyed.
        activity.onBackPressedDispatcher.addCallback(lifecycleOwner, backPressCallback)
    }

    override fun open(callback: SheetCallback?) {
        // Opening waits for launchWhenAttached with a 250 ms delay, so the base open and its
        // locked check run later.
        launchWhenAttached(delay = 250L) {
            super.open(callback)
        }
    }

    override fun onDetachedFromWindow() {
        // Removed here as well, since after detaching the base listener no longer delivers
        // onDismissed.
        backPressCallback.remove()

        super.onDetachedFromWindow()
    }

    companion object
}
