/*
 * An AppCompatButton that keeps its own copy of the label and displays a transformed version:
 * upper-cased while capitalizeText is true and merged with an optional icon through
 * ViewHelper.buildIconText. Each setText call stores the raw text first and displays it only when
 * not loading, so refreshText can rebuild the label at any time. setLoading swaps the background
 * for a layer of the saved background plus a spinning CircularProgressDrawable, hides the compound
 * drawables and shows a zero-width space; turning loading off restores the saved drawables and
 * redraws the stored text.
 */
package de.lanvivex.ui.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.text.Spannable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import loading.LoadingView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.resources8.ViewStyleables
import app.ui.DrawableTintUtils
import app.ui.ViewHelper
import kotlin.ranges.coerceAtLeast

class Button @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs), LoadingView {
    private var loading = false
    private var capitalizeText = true
    /**
     * Raw, untransformed label; it shadows TextView.getText, which returns the displayed version.
     */
    private var text: CharSequence = ""
    private var icon: Drawable? = null
    private var iconColor = 0
    private var drawablePosition = "left"
    private var savedDrawables: Array<Drawable?> = arrayOfNulls(4)
    private var savedBackground: Drawable? = null
    /**
     * Any value other than "left" selects side 1.
     */
    private val position: Int
        get() = if (drawablePosition == "left") {
            0
        } else {
            1
        }

    override fun setInteractive(clickable: Boolean) {
        this.isClickable = clickable
    }

    /**
     * Assigned in init, so calls such as setTextColor that run inside the superclass constructor
     * see null here; every use therefore goes through ?.
     */
    var circularProgressDrawable: CircularProgressDrawable? = null

    init {
        savedBackground = background
        circularProgressDrawable =
            ViewHelper.createLoadingDialog(
                context,
                this.currentTextColor
            )
        if (attrs != null) {
            readAttributes(attrs)
        }
        // Field initializers run after the AppCompatButton constructor, so this.text is "" here
        // even if that constructor set a label; reading getText() back and calling refreshText
        // applies the capitalization and icon read from the attributes.
        text = getText() ?: ""
        refreshText()
    }

    fun readAttributes(attrs: AttributeSet) {
        // Reads without a theme or default style; drawablePosition keeps "left" when the attribute
        // is missing, and the icon is tinted with iconColor, which is 0 unless set.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, ViewStyleables.BtnDrawableCenter, 0, 0)
        drawablePosition = typedArray.getString(ViewStyleables.BtnDrawableCenter_drawablePosition) ?: drawablePosition
        capitalizeText = typedArray.getBoolean(ViewStyleables.BtnDrawableCenter_textCapitalize, true)
        icon = typedArray.getDrawable(ViewStyleables.BtnDrawableCenter_icon)
        iconColor = typedArray.getColor(ViewStyleables.BtnDrawableCenter_iconColor, iconColor)
        icon?.let {
            DrawableTintUtils.tintDrawable(it, iconColor)
        }
        typedArray.recycle()
    }

    fun refreshText() {
        if (loading) return
        setTextInternal(text, null)
    }

    fun setTextInternal(src: CharSequence, type: BufferType?) {
        // Any object that the transform replaced is passed as SPANNABLE; an unchanged source keeps
        // the caller's buffer type, or NORMAL when none was given.
        val tmp = transformText(src)
        val newType =
            if (tmp !== src) {
                BufferType.SPANNABLE
            } else {
                type ?: BufferType.NORMAL
            }
        super.setText(tmp, newType)
    }

    fun transformText(text: CharSequence): CharSequence {
        var text = text
        if (capitalizeText) {
            text = text.toString().uppercase()
        }
        val tmpIcon = icon
        if (tmpIcon != null) {
            // An icon without an intrinsic size gets bounds from its minimum size, at least 1x1,
            // so it has a non-empty area when placed in the text.
            if (tmpIcon.intrinsicWidth <= 0 || tmpIcon.intrinsicHeight <= 0) {
                tmpIcon.setBounds(
                    0,
                    0,
                    tmpIcon.minimumWidth.coerceAtLeast(1),
                    tmpIcon.minimumHeight.coerceAtLeast(1)
                ) // Set the size of the icon
            }
            val iconText = ViewHelper.buildIconText(tmpIcon, text.toString(), position)
            // If buildIconText does not return a Spannable, the icon is dropped and only the
            // possibly upper-cased text is shown.
            if (iconText is Spannable) {
                return iconText
            }
        }
        return text
    }

    fun restoreDrawables() {
        circularProgressDrawable?.stop()
        background = savedBackground
        // Relative order is start, top, end, bottom, matching what compoundDrawablesRelative
        // returned in saveDrawables.
        setCompoundDrawablesRelative(savedDrawables[0], savedDrawables[1], savedDrawables[2], savedDrawables[3])
    }

    fun saveDrawables() {
        savedDrawables = compoundDrawablesRelative
        savedBackground = background
    }

    override fun setLoading(loading: Boolean) {
        // Repeated calls with the same value are ignored, so the saved drawables are never
        // overwritten with the cleared ones.
        if (this.loading == loading) return
        this.loading = loading
        super.setLoading(loading)
        if (loading) {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
            // Must run before the compound drawables are cleared and the background is replaced,
            // otherwise the spinner layer would be saved as the background to restore.
            saveDrawables()
            circularProgressDrawable?.start()
            setCompoundDrawablesRelative(null, null, null, null)
            val layers = arrayOf(savedBackground, circularProgressDrawable)
            background = LayerDrawable(layers)
            // zero-width space
            super.setText("\u200b", BufferType.NORMAL)
        } else {
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
            restoreDrawables()
            refreshText()
        }
    }

    fun setLoadingColor(color: Int) {
        circularProgressDrawable?.let { ViewHelper.applyTint(it, color) }
    }

    override fun setText(txt: CharSequence?, type: BufferType?) {
        this.text = txt ?: ""
        // While loading, the new label is only stored; setLoading(false) displays it through
        // refreshText.
        if (loading) return
        setTextInternal(text, type)
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        // Keeps the spinner in the button's current text color.
        setLoadingColor(currentTextColor)
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        setLoadingColor(currentTextColor)
    }

    fun setText(txt: String?) {
        // TextView.setText(CharSequence) forwards to the two-argument setText, so this still goes
        // through the override above.
        super.setText(txt)
    }
}
