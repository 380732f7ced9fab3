/*
 * Sets a view's background from an image resource named by a style attribute. The constructors
 * that receive attributes read that attribute through applyStyleBackground, decode the referenced
 * image and wrap it as a BitmapDrawable background; when the attribute is absent, the layout keeps
 * its default background.
 */
package de.lanvivex.gmbh.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import de.lanvivex.base.util.BitmapUtils
import de.lanvivex.gmbh.R

/**
 * Custom view: LinearLayout with background as image
 *
 */
class BackScaleLayout : LinearLayout {

    /**
     * Code-only construction reads no attributes, so the background is set only if a caller later
     * invokes applyStyleBackground.
     */
    constructor(context: Context) : super(context)

    @SuppressLint("NewApi")
    constructor(context: Context, set: AttributeSet?) : super(context, set) {
        applyStyleBackground(set)
    }

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(
        context,
        set,
        defStyle
    ) {
        applyStyleBackground(set, defStyle)
    }

    /**
     * Returning false tells the framework it may draw this view with alpha directly rather than
     * through an offscreen layer.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }


    /**
     * Sets the image referenced by the BackScaleLayout style attribute as background
     *
     * @param set
     * @param defStyle
     */
    fun applyStyleBackground(set: AttributeSet?, defStyle: Int = 0, defStyleAttr: Int = 0) {
        val ta = context.obtainStyledAttributes(set, R.styleable.BackScaleLayout, defStyle, defStyleAttr)
        // Index 0 is the first attribute in the styleable array, and 0 as the default marks "not
        // set".
        val resId = ta.getResourceId(0, 0)
        // The resource id is already copied into a local, so the typed array can be recycled
        // before it is used.
        ta.recycle()
        // With no image attribute, the current background stays untouched instead of being
        // replaced.
        if (resId == 0) return
        background = BitmapDrawable(
            resources, BitmapUtils.decodeBitmap(resources,
                resId
            )
        )
    }

}
