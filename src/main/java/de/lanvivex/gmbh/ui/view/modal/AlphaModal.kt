/*
 * Fades the children of a bottom sheet along with its drag position, but never changes any
 * TriangleShapeView child. onSlide passes the slide offset straight through, and onStateChanged
 * sets the fade outright once the sheet settles.
 */
package de.lanvivex.gmbh.ui.view.modal

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import de.lanvivex.ui.component.custom.TriangleShapeView
import de.lanvivex.ui.component.modal.BottomModalBaseView

class AlphaModal : BottomModalBaseView {
    override fun onStateChanged(bottomSheet: View, state: Int) {
        super.onStateChanged(bottomSheet, state)
        // 3 = expanded, 4 = collapsed
        when(state){
            // Other states, such as dragging or settling, leave the alpha to onSlide.
            4 -> setChildAlpha(0f)
            3 -> setChildAlpha(1f)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        super.onSlide(bottomSheet, slideOffset)
        setChildAlpha(slideOffset)
    }

    fun setChildAlpha(alpha: Float){
        for(index in 0 until childCount){
            if(getChildAt(index) is TriangleShapeView){
                Log.d("View","exclude")
            }else{
                // The alpha is offset by 0.4: slide offset 0 gives 0.4, offset 0.5 gives 0.9 and
                // offset 1 gives 1.4.
                getChildAt(index).alpha = 0.4f + alpha
            }
        }
    }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
