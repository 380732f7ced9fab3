/*
 * Extends an edit text's rectangles down to the bottom of a target ancestor. Each method first
 * gets the view's own result through SuperImpls; findTargetView then supplies the ancestor whose
 * bottom replaces r.bottom. focusRect is a scratch rect reused by all three methods.
 */
package de.lanvivex.ui.component.edittext

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import app.ui.extensions.findAncestorById

class TargetParentDelegate(
    private val editText: EditText,
    private val superImpls: SuperImpls,
) {

    private var targetViewId: Int = 0
    private val focusRect = Rect()

    /**
     * Only bottom is copied from the target's focused rect, so top, left and right stay the edit
     * text's own.
     */
    fun applyFocusedRect(r: Rect?) {
        if (r != null) {
            findTargetView()?.let {
                it.getFocusedRect(focusRect)
                r.bottom = focusRect.bottom
            }
        }
    }

    fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
        val result = superImpls.superGetGlobalVisibleRect(r, globalOffset)

        if (r != null) {
            findTargetView()?.let {
                // Only r.bottom is overwritten with the target's global bottom; the returned
                // visibility flag is still the edit text's own.
                it.getGlobalVisibleRect(focusRect, null)
                r.bottom = focusRect.bottom
            }
        }

        return result
    }

    fun requestRectangleOnScreen(rectangle: Rect?): Boolean {
        val result = superImpls.superRequestRectangleOnScreen(rectangle)

        findTargetView()?.run {
            // A zero-height rect on the target's bottom edge, for example 0,120,300,120 for a
            // 300x120 layout, asks its parents to scroll that edge into view immediately.
            focusRect.set(0, height, width, height)
            requestRectangleOnScreen(focusRect, true)
        }

        return result
    }

    fun setTargetViewId(id: Int) {
        targetViewId = id
    }

    /**
     * An explicit id takes precedence; otherwise only a direct TextInputLayout parent counts as
     * the target.
     */
    fun findTargetView(): View? = when {
        targetViewId != 0 -> editText.findAncestorById(targetViewId)
        else -> when (val parent = editText.parent) {
            is TextInputLayout -> parent
            else -> null
        }
    }

    interface SuperImpls {
        fun superRequestRectangleOnScreen(rectangle: Rect?): Boolean
        fun superGetGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean
    }
}
