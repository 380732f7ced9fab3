/*
 * A toolbar that, on each attach to a window, sets its minimum height to the theme's action bar
 * size and pads itself for the status bar. setupInsets stores the toolbar's starting padding as an
 * Insets tag keyed by the view id, then registers a window-insets listener on the given view. The
 * listener adds the status bar's side insets to the stored side padding and uses the status bar
 * height as the top padding. The tag must exist before the listener runs, because applyInsets
 * reads it without a null check.
 */
package de.lanvivex.payment.gateway.driver.zenlerio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.appbar.MaterialToolbar
import androidx.core.graphics.Insets

internal class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialToolbar(context, attrs) {

    private val defaultToolBarHeight: Int
        get() {
            val styledAttributes =
                context.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
            // Index 0 is the only requested attribute; -1 comes back if the theme does not resolve
            // it.
            val actionBarHeight = styledAttributes.getDimensionPixelSize(0, -1)
            // The value is read before recycle, since the TypedArray must not be used afterwards.
            styledAttributes.recycle()
            return actionBarHeight
        }

    fun setupInsets(toolbar: View) {
        val id = id
        // The initial padding is kept under the view id so insets are added to it, not accumulated
        if (getTag(id) == null) setTag(id, Insets.of(paddingLeft, paddingTop, paddingRight, paddingBottom))
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { v, windowInsets ->
            applyInsets(
                this@Toolbar,
                id,
                v,
                windowInsets
            )
        }
    }

    override fun onAttachedToWindow() {
        // This runs on every attach, but the tag check in setupInsets keeps the first stored
        // padding.
        minimumHeight = defaultToolBarHeight
        setupInsets(this)
        touchscreenBlocksFocus = false
        super.onAttachedToWindow()
    }

    companion object {

        private fun applyInsets(
            toolbar: Toolbar,
            id: Int,
            v: View,
            windowInsets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // The cast relies on setupInsets having stored the tag under the same id.
            val insetPadding = toolbar.getTag(id) as Insets
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            // For example, with a 63px status bar and a stored left padding of 16, the padding
            // becomes left 16 and top 63; the stored top padding is not added.
            v.setPadding(
                windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).left + insetPadding.left,
                statusBarInsets,
                windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).right + insetPadding.right,
                v.paddingBottom
            )
            // The insets are returned unconsumed, so they still reach child views.
            return windowInsets
        }
    }
}
