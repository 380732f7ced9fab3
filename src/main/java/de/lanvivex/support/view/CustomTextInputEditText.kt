/*
 * Stretches the focused and visible rectangles of a text field down to the bottom edge of its
 * nearest TextInputLayout ancestor. Each override first lets the base class fill the rectangle and
 * then replaces only its bottom. The scratch Rect parentBounds is reused by all three overrides.
 */
package de.lanvivex.support.view

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewParent
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

// Erweitert die sichtbaren Bereiche bis zum unteren Rand des umgebenden TextInputLayout,
// damit beim Scrollen auch Hilfetext und Zähler sichtbar bleiben
class CustomTextInputEditText(c: Context, attrs: AttributeSet?) : TextInputEditText(c, attrs) {
    private val parentBounds = Rect()

    constructor(c: Context) : this(c, null)

    /**
     * Walks up the parent chain to the first TextInputLayout and falls back to the field itself
     * when no such ancestor exists, which the callers treat as "change nothing".
     */
    private fun getMyParent(): View {
        var p: ViewParent? = parent
        while (p !is TextInputLayout && p != null)
            p = p.parent
        return p ?: this
    }

    override fun getFocusedRect(r: Rect?) {
        super.getFocusedRect(r)
        if (r != null) {
            val p: View = getMyParent()
            if (p === this) return
            p.getFocusedRect(parentBounds)
            r.bottom = parentBounds.bottom
        }
    }

    override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
        val result: Boolean = super.getGlobalVisibleRect(r, globalOffset)
        if (r != null) {
            val p: View = getMyParent()
            if (p === this) return result
            p.getGlobalVisibleRect(parentBounds, null)
            r.bottom = parentBounds.bottom
        }
        return result
    }

    override fun requestRectangleOnScreen(r: Rect?): Boolean {
        val result: Boolean = super.requestRectangleOnScreen(r)
        val p: View = getMyParent()
        // This Kotlin indexed assignment calls Rect.set(0, height, width, height), a zero-height
        // strip on the layout's bottom edge. The layout is asked to bring it on screen at once,
        // and this happens even when the fallback is the field itself.
        parentBounds[0, p.height, p.width] = p.height
        p.requestRectangleOnScreen(parentBounds, true)
        return result
    }
}
