/*
 * Text field whose focus rectangle, visible rectangle and on-screen rectangle requests pass
 * through a TargetParentDelegate. The delegate is set up with a target view id read from the
 * targetViewId attribute. Through EditTextCallback, the delegate can still call the default
 * TextInputEditText behaviour for visibility and scrolling.
 */
package de.lanvivex.cars.view

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import app.car.resources.CarStyleables
import com.google.android.material.textfield.TextInputEditText
import de.lanvivex.ui.component.edittext.TargetParentDelegate

class RegNumberTextInputEditText : TextInputEditText {
    constructor(context: Context) : super(context) {
        readAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs)
    }

    /**
     * Kotlin runs this initializer after the superclass constructor and before each secondary
     * constructor body, so readAttributes can use the helper.
     */
    private val targetViewHelper = TargetParentDelegate(this, EditTextCallback())

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // A missing targetViewId attribute passes 0 as the id. The TypedArray is recycled once the
        // id has been read.
        context.obtainStyledAttributes(
            attrs,
            CarStyleables.RegNumberTextInputEditText, 0, 0
        ).apply {
            targetViewHelper.setTargetViewId(
                getResourceId(CarStyleables.RegNumberTextInputEditText_targetViewId, 0))
        }.recycle()
    }

    override fun getFocusedRect(r: Rect?) {
        super.getFocusedRect(r)
        // The superclass fills r first, and the delegate may then adjust it.
        targetViewHelper.applyFocusedRect(r)
    }

    override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?): Boolean {
        // Fully delegated: the superclass version is reached only through
        // superGetGlobalVisibleRect in EditTextCallback.
        return targetViewHelper.getGlobalVisibleRect(r, globalOffset)
    }

    override fun requestRectangleOnScreen(rectangle: Rect?): Boolean {
        return targetViewHelper.requestRectangleOnScreen(rectangle)
    }

    override fun performClick(): Boolean {
        // The superclass result is discarded, so a click is always reported as handled.
        super.performClick()
        return true
    }

    inner class EditTextCallback : TargetParentDelegate.SuperImpls {
        override fun superGetGlobalVisibleRect(
            r: Rect?,
            globalOffset: Point?
        ) = super@RegNumberTextInputEditText.getGlobalVisibleRect(r, globalOffset)

        override fun superRequestRectangleOnScreen(rectangle: Rect?) =
            super@RegNumberTextInputEditText.requestRectangleOnScreen(rectangle)
    }
}
