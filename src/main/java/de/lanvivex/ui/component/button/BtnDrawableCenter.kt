/*
 * A CompoundButton whose label is built by ViewHelper.buildIconText from an icon, the text and a
 * side index, with the text upper-cased while capitalizeText is true. XML attributes set the
 * position, capitalization, icon and icon color, and if an icon is present it is tinted and merged
 * into the label during construction. Each setIconInText and setTextImage overload rebuilds the
 * whole label from the current or given text, so the icon and position should be set before the
 * text that must carry them.
 */
package de.lanvivex.ui.component.button

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.CompoundButton
import app.ui.extensions.getColor
import app.resources8.ViewStyleables
import app.ui.DrawableTintUtils
import app.ui.ViewHelper

@SuppressLint("AppCompatCustomView")
open class BtnDrawableCenter : CompoundButton {
    /**
     * Becomes null when the attribute is missing from XML, because readAttributes overwrites this
     * default with getString; getPosition treats null like "left".
     */
    var drawablePosition: String? = "left"
    var capitalizeText = true
    var icon: Drawable? = null
    private var iconColor = 0

    constructor(context: Context?) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            readAttributes(attrs, 0)
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            readAttributes(attrs, defStyleAttr)
        }
    }

    /**
     * Reads the styleable through the theme so defStyleAttr can supply defaults; the icon color is
     * read only when an icon is present, and otherwise iconColor stays 0.
     */
    private fun readAttributes(attrs: AttributeSet, defStyleAttr: Int) {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, ViewStyleables.BtnDrawableCenter, defStyleAttr, 0
        )
        drawablePosition = typedArray.getString(ViewStyleables.BtnDrawableCenter_drawablePosition)
        capitalizeText = typedArray.getBoolean(ViewStyleables.BtnDrawableCenter_textCapitalize, true)
        icon = typedArray.getDrawable(ViewStyleables.BtnDrawableCenter_icon)
        val tmpIcon = icon
        if (tmpIcon != null) {
            iconColor = typedArray.getColor(ViewStyleables.BtnDrawableCenter_iconColor, iconColor)
            setIconInText(tmpIcon, iconColor)
        }
        typedArray.recycle()
    }

    // 0 for an icon on the left (also when no position is set), 1 otherwise
    fun getPosition(): Int {
        return if (TextUtils.isEmpty(drawablePosition) || drawablePosition == "left") 0 else 1
    }

    fun setIconInText(iconResId: Int, color: Int) {
        // The color is first passed through getColor with this view, and the tinted drawable
        // replaces icon, so later setTextImage calls reuse it.
        icon = DrawableTintUtils.loadTintedDrawable(context, iconResId, getColor(this, color))
        val text = text.toString()
        setText(ViewHelper.buildIconText(icon, if (capitalizeText) text.uppercase() else text, getPosition()))
    }

    /**
     * Uses the stored icon and position; with capitalizeText, "ok" is shown as "OK" next to the
     * icon.
     */
    fun setTextImage(str: String) {
        var st = str
        if (capitalizeText) {
            st = st.uppercase()
        }
        val cand: CharSequence = ViewHelper.buildIconText(icon, st, getPosition())
        setText(cand)
    }

    /**
     * A Spanned is shown unchanged, with no capitalization and no icon added.
     */
    fun setTextImage(str: Spanned?) {
        setText(str)
    }

    fun setTextImage(str: Int) {
        val s1: String = resources.getString(str)
        setText(ViewHelper.buildIconText(icon, if (capitalizeText) s1.uppercase() else s1, getPosition()))
    }

    fun setIconInText(iconDrawable: Drawable?, color: Int) {
        // Tints the given drawable but does not store it in icon, so later setTextImage calls keep
        // using the previously stored icon.
        DrawableTintUtils.tintDrawable(iconDrawable, color)
        val text = text.toString()
        setText(ViewHelper.buildIconText(iconDrawable, if (capitalizeText) text.uppercase() else text, getPosition()))
    }

    fun setIconInText(iconResId: Int) {
        // Loaded without tint, unlike the overload that takes a color.
        icon = DrawableTintUtils.loadDrawable(context, iconResId)
        val text = text.toString()
        setText(ViewHelper.buildIconText(icon, if (capitalizeText) text.uppercase() else text, getPosition()))
    }

    fun setIconInText(iconDrawable: Drawable?) {
        val text = text.toString()
        setTextImage(ViewHelper.buildIconText(iconDrawable, if (capitalizeText) text.uppercase() else text, getPosition()))
    }
}
