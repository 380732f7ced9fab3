/*
 * Material text field that records the TextWatchers it is given, so clearTextWatchers can detach
 * them all. It also routes focus-rect, visible-rect and scroll-into-view requests through a
 * TargetParentDelegate. The delegate gets plain superclass behaviour through the inner SuperBridge
 * and then extends results down to a target ancestor's bottom edge. Constructors pass the optional
 * targetViewId attribute to the delegate.
 */
package de.lanvivex.ui.component.edittext

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.text.TextWatcher
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import app.resources8.ViewStyleables
import watchers.TextWatcherHolder

@Suppress("LeakingThis")
open class RippleEditText : TextInputEditText, TextWatcherHolder {

    private var valid: Boolean = true
    private val textWatchers = ArrayList<TextWatcher>()

    // textWatchers is still null while the super constructor runs
    @Suppress("SENSELESS_COMPARISON", "USELESS_ELVIS")
    private val _textWatchers: ArrayList<TextWatcher>
        get() = textWatchers ?: ArrayList()

    /**
     * Created on first use; when attrs are given, applyAttributes in the constructor is the first
     * caller.
     */
    private val targetParentDelegate by lazy {
        TargetParentDelegate(this, SuperBridge())
    }

    @Suppress("SpellCheckingInspection")
    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs) {
        applyAttributes(attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // With no attributes the delegate keeps target id 0 and resolves the target from a
        // TextInputLayout parent instead.
        if (attrs == null) return

        context.obtainStyledAttributes(attrs, ViewStyleables.RippleEditText, 0, 0).apply {
            targetParentDelegate.setTargetViewId(
                getResourceId(ViewStyleables.RippleEditText_targetViewId, 0),
            )

            recycle()
        }
    }

    override fun addTextChangedListener(watcher: TextWatcher?) {
        // Null watchers are not recorded but are still passed to the superclass.
        watcher?.let(_textWatchers::add)
        super.addTextChangedListener(watcher)
    }

    override fun clearTextWatchers() {
        // Calls super directly so the overridden removeTextChangedListener does not modify the
        // list while it is being iterated.
        _textWatchers.forEach { super.removeTextChangedListener(it) }
        _textWatchers.clear()
    }

    inner class SuperBridge : TargetParentDelegate.SuperImpls {
        override fun superRequestRectangleOnScreen(rectangle: Rect?) = super@RippleEditText.requestRectangleOnScreen(rectangle)
        override fun superGetGlobalVisibleRect(r: Rect?, globalOffset: Point?) =
            super@RippleEditText.getGlobalVisibleRect(r, globalOffset)
    }

    //fix focused rect
    override fun getFocusedRect(r: Rect?) {
        super.getFocusedRect(r)
        targetParentDelegate.applyFocusedRect(r)
    }

    override fun getGlobalVisibleRect(r: Rect?, globalOffset: Point?) =
        targetParentDelegate.getGlobalVisibleRect(r, globalOffset)

    /**
     * Focus is cleared before touch-mode focusability is turned off; enable restores the same four
     * flags but does not request focus.
     */
    fun disable() {
        isEnabled = false
        isFocusable = false
        isCursorVisible = false
        clearFocus()
        isFocusableInTouchMode = false
    }

    fun enable() {
        isEnabled = true
        isFocusable = true
        isCursorVisible = true
        isFocusableInTouchMode = true
    }

    fun requestFocusedRectOnScreen() {
        val scrollBounds = Rect()
        getFocusedRect(scrollBounds)

        requestRectangleOnScreen(scrollBounds)
    }

    /**
     * The click is always reported as handled, whatever super returned.
     */
    override fun performClick(): Boolean {
        super.performClick()
        requestFocusedRectOnScreen()
        return true
    }

    override fun removeTextChangedListener(watcher: TextWatcher?) {
        _textWatchers.remove(watcher)
        super.removeTextChangedListener(watcher)
    }

    override fun requestRectangleOnScreen(rectangle: Rect?): Boolean =
        targetParentDelegate.requestRectangleOnScreen(rectangle)

    override fun getAutofillType(): Int = AUTOFILL_TYPE_NONE

    fun setValid(value: Boolean) {
        // Skips invalidate when the value is unchanged.
        if (valid == value) return
        valid = value

        invalidate()
    }

}
