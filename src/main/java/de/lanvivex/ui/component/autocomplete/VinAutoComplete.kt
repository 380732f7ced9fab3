/*
 * An auto-complete text field that treats an ancestor view as its visual extent, so focus,
 * visibility and scroll-on-screen requests reach down to that container's bottom instead of only
 * the text box's. The container is the ancestor whose id comes from the targetViewId attribute, or
 * else a TextInputLayout that is the direct parent or grandparent. When filtering finishes with
 * more than three results, the drop-down height is set to 94dp.
 */
package de.lanvivex.ui.component.autocomplete

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import dimension.DimensionConverter
import app.resources8.ViewStyleables
import app.ui.extensions.findAncestorById

class VinAutoComplete @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    AppCompatAutoCompleteTextView(context, attrs) {

    /**
     * Converted from 94dp on first use and only applied as the drop-down height cap.
     */
    private val heightMax : Int by lazy { DimensionConverter.dp(94, context) }
    var targetViewId = 0

    companion object {}

    /**
     * One rect reused by all overrides for the parent's bounds, so no rect is allocated per call.
     */
    private val parentRect = Rect()


    private val myParent: View? get() {
        // An id of 0 means no target was set; a set id that matches no ancestor falls back to the
        // TextInputLayout lookup below.
        if (targetViewId != 0) {
            val view = findAncestorById(targetViewId)
            if (view != null) {
                return view
            }
        }
        return if (parent is TextInputLayout) {
            parent as TextInputLayout
        } else if (parent?.parent is TextInputLayout) {
            parent.parent as TextInputLayout
        } else {
            null
        }
    }

    init {
        readAttributes(attrs)
    }

    /**
     * Limits the drop-down height once more than three items are shown
     * @param count Int
     */
    fun updateDropDownHeight(count: Int) {
        // Counts of three or fewer leave the current drop-down height as it is rather than
        // resetting it.
        if (count > 3) {
            dropDownHeight = heightMax
        }
    }

    /**
     * Extends the bottom of the rect to the bottom of the parent view
     */
    override fun getFocusedRect(r: Rect?) {
        super.getFocusedRect(r)
        if (r != null) {
            myParent?.let {
                it.getFocusedRect(parentRect)
                // Only the bottom edge is taken from the parent; left, top and right remain this
                // field's own.
                r.bottom = parentRect.bottom
            }
        }
    }

    /**
     * Extends the bottom of the rect to the bottom of the parent view
     */
    override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
        val result = super.getGlobalVisibleRect(r, globalOffset)
        if (r != null) {
            myParent?.let {
                it.getGlobalVisibleRect(parentRect, null)
                r.bottom = parentRect.bottom
            }
        }
        // The result reports only this view's own visibility, not the parent's.
        return result
    }

    override fun onFilterComplete(count: Int) {
        updateDropDownHeight(count)
        super.onFilterComplete(count)
    }

    /**
     * Also asks the parent view to scroll its bottom edge on screen
     */
    override fun requestRectangleOnScreen(r: Rect?): Boolean {
        val requestResult: Boolean = super.requestRectangleOnScreen(r)

        myParent?.apply {
            // A zero-height rect on the parent's bottom edge, in the parent's coordinates; true
            // asks for the scroll to happen immediately.
            parentRect.set(0,height,width,height)
            requestRectangleOnScreen(parentRect,true)
        }
        return requestResult
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs ?: return
        val attrsArray =
            context.theme.obtainStyledAttributes(
                attrs, ViewStyleables.RippleEditText, 0, 0
            )
        // Falls back to 0 when the attribute is absent, which disables the ancestor lookup.
        targetViewId = attrsArray.getResourceId(ViewStyleables.RippleEditText_targetViewId, 0)
        attrsArray.recycle()
    }
}
