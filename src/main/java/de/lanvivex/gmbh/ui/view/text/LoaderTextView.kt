/*
 * Text view that builds a circular progress drawable in its default text color, keeps a copy of
 * its current text and makes itself clickable, with all three constructors running that same
 * setup.
 */
package de.lanvivex.gmbh.ui.view.text

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.ui.ViewHelper

class LoaderTextView : AppCompatTextView {
    private lateinit var progressDrawable: CircularProgressDrawable

    private lateinit var savedText: CharSequence

    private var drawables = arrayOfNulls<Drawable>(4)

    constructor(context: Context) : super(context) {
        setupProgress()
    }

    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        setupProgress()
    }

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(context, attr, defStyle) {
        setupProgress()
    }

    /**
     * Every constructor calls this, so both lateinit fields are set before anything else can read
     * them.
     */
    protected fun setupProgress() {
        val color = textColors
        val drawable = ViewHelper.createLoadingDialog(context, color.defaultColor)
        progressDrawable = drawable
        savedText = text
        // This runs after the superclass has applied the XML attributes, so it overrides any
        // clickable value set in the layout.
        isClickable = true
    }

}
