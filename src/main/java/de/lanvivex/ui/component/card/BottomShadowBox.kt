package de.lanvivex.ui.component.card

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import outline.ShadowOutlineProvider

/**
 * Square corners with no overlap padding; all three constructors apply the same settings and must
 * be changed together.
 */
class BottomShadowBox : CardView {
    constructor(context: Context) : super(context) {
        radius = 0f
        preventCornerOverlap = false
        outlineProvider = ShadowOutlineProvider()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        radius = 0f
        preventCornerOverlap = false
        outlineProvider = ShadowOutlineProvider()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        radius = 0f
        preventCornerOverlap = false
        outlineProvider = ShadowOutlineProvider()
    }


}
