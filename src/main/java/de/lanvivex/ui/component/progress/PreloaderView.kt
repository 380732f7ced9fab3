/*
 * A clickable FrameLayout with a centred, tinted, indeterminate ProgressBar drawn over a
 * background chosen by a transparency level. XML attributes supply the level, colour and size.
 * Without them the level is 1 (HALF), the colour is the primary colour and the size is 50 before
 * conversion to pixels. The view starts hidden except in the layout editor, so callers show it by
 * changing its visibility.
 */
package de.lanvivex.ui.component.progress

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.resources6.ColorResources
import app.resources8.ViewStyleables
import app.ui.extensions.getColor
import app.ui.extensions.tint
import preloader.Transparency
import dimension.DimensionConverter

class PreloaderView : FrameLayout {
    constructor(context: Context) : super(context) {
        applyAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
       applyAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) { applyAttributes(attrs)  }

    /**
     * Maps the XML integer to a level: 0 YES, 1 HALF, 2 NO, 3 TWENTY, 4 SIXTY. Any other value
     * leaves the background unchanged.
     */
    private fun setTransparencyFromAttrs(transparency: Int){

        when(transparency){
            0 ->setTransparency(Transparency.YES)
            1 -> setTransparency(Transparency.HALF)
            2 -> setTransparency(Transparency.NO)
            3 -> setTransparency(Transparency.TWENTY)
            4 -> setTransparency(Transparency.SIXTY)

        }
    }

    fun applyAttributes(attrs : AttributeSet?){
        // Being clickable, it keeps touches from reaching the views underneath while it is
        // visible.
        isClickable = true

        var size =50
        var  defaultColor :Int =  getColor(ColorResources.main_color_primary)
        var isTransparent = 1
        if(null != attrs){
            val a : TypedArray = resources.obtainAttributes(attrs,ViewStyleables.PreloaderView)
            isTransparent = a.getInt(ViewStyleables.PreloaderView_isTransparent,1)
            defaultColor = a.getColor(ViewStyleables.PreloaderView_loaderColor,defaultColor)
            size = a.getInt(ViewStyleables.PreloaderView_size,50)
            // The TypedArray is recycled once all three values have been read.
            a.recycle()
        }
        setTransparencyFromAttrs(isTransparent)
        val loader = ProgressBar(context)
        loader.isIndeterminate = true
        val drawable = loader.indeterminateDrawable
        drawable.tint(defaultColor)
        // The loader is square, with the same converted pixel value used for both width and
        // height.
        val loaderSize =   DimensionConverter.toPx(size, context)
        val params = LayoutParams(loaderSize,loaderSize)
        params.gravity = Gravity.CENTER
        loader.layoutParams = params
        // Each call adds one more ProgressBar child.
        addView(loader)
        visibility = if(isInEditMode){View.VISIBLE}else(View.GONE)
    }

    fun setTransparency(transparency: Transparency){
        when(transparency){
            Transparency.HALF ->setBackgroundColor(getColor(ColorResources.transparent66))
            Transparency.SIXTY ->setBackgroundColor(getColor(ColorResources.transparent62))
            Transparency.TWENTY ->setBackgroundColor(getColor(ColorResources.transparent20))
            Transparency.NO ->setBackgroundColor(getColor(ColorResources.background))
            // Colour 0 is fully transparent, so the views below show through; NO instead uses the
            // opaque background colour.
            Transparency.YES ->setBackgroundColor(0)
        }
    }


}
