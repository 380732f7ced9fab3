/*
 * Adds a loading state to BtnDrawableCenter. While loading, the compound drawables, text and
 * background are saved, the drawables and text are cleared, and the background becomes a layer of
 * the saved background under a spinning CircularProgressDrawable. Ending the loading state stops
 * the spinner and puts everything saved back. Non-null text passed to setText is tracked in
 * savedText, so the latest label is the one restored.
 */
package de.lanvivex.ui.component.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import loading.LoadingView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.ui.ViewHelper

open class LoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BtnDrawableCenter(context, attrs, defStyleAttr), LoadingView {
    private var loading = false
    private var savedDrawables: Array<Drawable?> = arrayOfNulls(4)
    private var savedText: CharSequence = ""
    private var savedBackground: Drawable? = null
    open var circularProgressDrawable: CircularProgressDrawable? = null

    init {
        // The spinner color starts as the default text color.
        savedBackground = background
        circularProgressDrawable =
            ViewHelper.createLoadingDialog(
                context,
                textColors.defaultColor
            )
    }

    override fun setInteractive(clickable: Boolean) {
        this.isClickable = clickable
    }

    fun isLoading(): Boolean {
        return loading
    }

    override fun setLoading(loading: Boolean) {
        // Same-state calls return early, so a second setLoading(true) cannot save the cleared
        // state over the real one.
        if (this.loading == loading) return
        super.setLoading(loading)
        this.loading = loading
        if (loading) {
            savedDrawables = compoundDrawables
            savedText = text
            savedBackground = background
            setCompoundDrawables(null, null, null, null)
            circularProgressDrawable?.start()
            val layers = arrayOf(savedBackground, circularProgressDrawable)
            background = LayerDrawable(layers)
            // Goes through the setText override below, whose null check keeps savedText intact.
            setText(null as CharSequence?)
        } else {
            circularProgressDrawable?.stop()
            background = savedBackground
            setCompoundDrawables(
                savedDrawables[0],
                savedDrawables[1],
                savedDrawables[2],
                savedDrawables[3]
            )
            setText(savedText)
        }
    }

    open fun setLoadingColor(color: Int) {
        circularProgressDrawable?.let { ViewHelper.applyTint(it, color) }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // Each non-null text, including a label rebuilt by setIconInText, becomes the one restored
        // after loading.
        if (text != null) {
            savedText = text
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        setLoadingColor(textColors.defaultColor)
    }

    fun setText(txt: String?) {
        // While loading, the text is only stored, and it appears when setLoading(false) restores
        // it.
        if (loading) {
            savedText = txt ?: ""
        } else {
            super.setText(txt)
        }
    }

    override fun setTextColor(colors: ColorStateList?) {
        super.setTextColor(colors)
        // A null list leaves the spinner color unchanged.
        if (colors != null) {
            setLoadingColor(colors.defaultColor)
        }
    }
}
