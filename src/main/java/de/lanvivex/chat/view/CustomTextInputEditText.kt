package de.lanvivex.chat.view

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class CustomTextInputEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * Scratch rect reused by all three overrides so focus and scroll queries allocate nothing.
     */
    private val tempRect = Rect()

    // Nearest enclosing TextInputLayout, or this view if there is none
    private val myParent: View
    get() {
        var p = parent;
        while (p !is TextInputLayout && p != null) {
            p = p.parent
        }
        return p ?: this
    }

    // The rects below are stretched down to the bottom of the enclosing layout,
    // so that helper text and counter stay visible together with the input.
    override fun getFocusedRect(r: Rect?) {
        super.getFocusedRect(r)
        if (r != null) {
            if (myParent === this) return
            myParent.getFocusedRect(tempRect)
            r.bottom = tempRect.bottom
        }
    }

    override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
        val b = super.getGlobalVisibleRect(r, globalOffset)
        if (r != null) {
            if (myParent === this) return b
            myParent.getGlobalVisibleRect(tempRect, null)
            r.bottom = tempRect.bottom
        }
        return b;
    }

    override fun requestRectangleOnScreen(rectangle: Rect?): Boolean {
        val b = super.requestRectangleOnScreen(rectangle)
        val myParent = myParent
        // A zero-height rect on the layout's bottom edge, in its own coordinates, so the scroll
        // reveals helper text and counter. The input's own request result is still what gets
        // returned.
        tempRect.set(0, myParent.height, myParent.width, myParent.height);
        myParent.requestRectangleOnScreen(tempRect, true);
        return b
    }

}
