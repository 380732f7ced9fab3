/*
 * Extends the Material text field with its own helper line and an error look that tints the cursor
 * and hint. Helper text and colour are read from XML attributes in the constructor but are shown
 * only once addView receives the RippleEditText child. Both setError overloads turn the helper
 * line off when an error appears and restore the stored helper text when it clears. setHelperText
 * creates the helper view on demand through setHelperTextEnabled, and either shows text at once or
 * fades it out, while the cursor colour is changed by reflection into TextView internals.
 */
package de.lanvivex.ui.component.edittext

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListenerAdapter
import com.google.android.material.textfield.TextInputLayout
import unnamed.HelperTextInterpolator
import unnamed.R
import unnamed.resolveColor
import app.ui.extensions.tint

class HelperTextInputLayout : TextInputLayout {

    /**
     * Set in addView when the RippleEditText child is attached and null until then, so error calls
     * made before that skip the validity and cursor updates.
     */
    private var rippleEditText: RippleEditText? = null
    private var helperView: TextView? = null
    private var helperEnabled = false
    var helperTextAppearance = R.style.HelperTextAppearance
    private var helperTextColor: ColorStateList? = null
    /**
     * Kept even while the helper is disabled, so it can be shown again after an error is cleared.
     */
    private var helperText: CharSequence? = null
    /**
     * Only the Boolean setError updates this; the CharSequence overload leaves it unchanged.
     */
    private var errorShown = false
    private val errorColor = context.resolveColor(R.attr.colorError)
    private val activeColor = context.resolveColor(R.attr.colorControlActivated)

    constructor(_context: Context) : super(_context)

    constructor(_context: Context, _attrs: AttributeSet) : super(_context, _attrs) {
        val a = context.obtainStyledAttributes(_attrs, R.styleable.HelperTextInputLayout, 0, 0)
        try {
            helperTextColor = a.getColorStateList(R.styleable.HelperTextInputLayout_helpersTextColor)
            helperText = a.getText(R.styleable.HelperTextInputLayout_helpersText)
        } finally {
            a.recycle()
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        if (child is RippleEditText) {
            rippleEditText = child
            // Helper text read in the constructor is applied here, once the editor exists whose
            // padding the helper view copies.
            if (!TextUtils.isEmpty(helperText))
                setHelperText(helperText)
        }
    }

    override fun setError(errorText: CharSequence?) {
        // Any non-empty text counts as an error, and null or empty text clears the error state.
        val error = !TextUtils.isEmpty(errorText)
        if (error && helperEnabled)
            isHelperTextEnabled = false

        rippleEditText?.apply {
            isValid = !error
            tintCursor(this, if (error) errorColor else activeColor)
        }
            setHintTextAppearance(if (error) R.style.ErrorText_Dark else R.style.HintText)

        super.setError(errorText)
        // After clearing, the stored helper text returns and error display is disabled, so the
        // helper line takes its place.
        if (!error && !TextUtils.isEmpty(helperText)) {
            setHelperText(helperText)
            isErrorEnabled = false
        }
    }

    // Toggles the error look without showing an error message
    fun setError(error: Boolean) {
        if (errorShown == error) return
        errorShown = error
        if (error && helperEnabled)
            isHelperTextEnabled = false

        rippleEditText?.apply {
            isValid = !error
            tintCursor(this, if (error) errorColor else activeColor)
        }
            setHintTextAppearance(if (error) R.style.ErrorText_Dark else R.style.HintText)

        if (!error && !TextUtils.isEmpty(helperText)) {
            setHelperText(helperText)
            // A null argument resolves to the CharSequence overload, which removes any error
            // message and restores the helper text again.
            setError(null)
        }
    }

    /**
     * The colour is only stored and takes effect the next time a helper view is created, since an
     * existing helperView keeps its colour.
     */
    override fun setHelperTextColor(helperTextColor: ColorStateList?) {
        this.helperTextColor = helperTextColor
    }

    override fun setHelperTextEnabled(enabled: Boolean) {
        if (helperEnabled == enabled) return
        // An error look and a helper line are not shown together, so enabling the helper turns off
        // error display when the error look is on.
        if (enabled && this.errorShown)
            isErrorEnabled = false

        if (helperEnabled != enabled){
            if (enabled) {
                helperView = TextView(context).apply {
                    setTextAppearance(context, helperTextAppearance)
                    helperTextColor?.let { setTextColor(it) }
                    visibility = View.INVISIBLE
                }
                addView(helperView)
                helperView?.apply {
                    // Copies the editor's start and end padding so the helper text lines up with
                    // the typed text, and is skipped if there is no editor yet.
                    editText?.run {
                        ViewCompat.setPaddingRelative(this@apply,
                                ViewCompat.getPaddingStart(this), 0, ViewCompat.getPaddingEnd(this), 0)
                    }
                }
            }else{
                removeView(helperView)
                helperView = null
            }
            helperEnabled = enabled
        }
    }

    override fun setHelperText(helperText: CharSequence?) {
        this.helperText = helperText
        // Setting empty text while disabled does nothing, and non-empty text enables the helper
        // first, which creates helperView.
        if (!helperEnabled) {
            if (TextUtils.isEmpty(helperText)) return
            else isHelperTextEnabled = true
        }
        if (!TextUtils.isEmpty(this.helperText)) {
            // A fade still running would clear the new text at its end; cancelling ends it now.
            helperView?.let { ViewCompat.animate(it).cancel() }
            helperView?.text = this.helperText
            helperView?.alpha = 1f
            helperView?.visibility = View.VISIBLE

        } else if (helperView?.visibility == View.VISIBLE) {
            // Fade the helper text out, then clear and hide it
            ViewCompat.animate(helperView!!)
                    .alpha(0f)
                    .setDuration(200)
                    .setInterpolator(HELPER_INTERPOLATOR)
                    .setListener(object : ViewPropertyAnimatorListenerAdapter() {
                        override fun onAnimationEnd(view: View) {
                            // Guards against the helper having been disabled during the fade,
                            // which sets helperView to null.
                            if (helperView != null){
                                helperView?.text = null
                                helperView?.visibility = View.INVISIBLE
                            }
                        }
                    }).start()
        }
        sendAccessibilityEvent(2048)
    }

    companion object {
        private val HELPER_INTERPOLATOR: Interpolator = HelperTextInterpolator()

        // Recolours the cursor by swapping the editor's private cursor drawables via reflection
        fun tintCursor(view: RippleEditText, color: Int) {
            // If any field is missing or inaccessible, the exception is caught and the cursor is
            // left unchanged.
            try {
                var field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                field.isAccessible = true
                val cursorDrawableRes = field.getInt(view)
                field = TextView::class.java.getDeclaredField("mEditor")
                field.isAccessible = true
                val editor = field.get(view)
                val drawable = ContextCompat.getDrawable(view.context, cursorDrawableRes)
                drawable?.tint(color)
                // The editor field holds an array, so the same tinted drawable fills both slots.
                val drawables = arrayOf(drawable, drawable)
                field = editor.javaClass.getDeclaredField("mCursorDrawable")
                field.isAccessible = true
                field.set(editor, drawables)
            } catch (e: Exception) {
            }
        }
    }

}
