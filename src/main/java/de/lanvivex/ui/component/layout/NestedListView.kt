/*
 * ListView that measures itself tall enough to show every row at once instead of scrolling within
 * a bounded height.
 */
package de.lanvivex.ui.component.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

class NestedListView(context: Context?, attrs: AttributeSet?) : ListView(context, attrs) {

    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The layout editor preview gets the normal ListView measurement.
        if (isInEditMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val expandSpec =
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            super.onMeasure(widthMeasureSpec, expandSpec)
            // Removing padding and both fading edges leaves one row's height. The total is padding
            // plus that height times count plus one pixel per row; for example, 48 px rows, count
            // 3 and no padding give 147.
            var heightSize: Int =
                measuredHeight - (listPaddingTop + listPaddingBottom + verticalFadingEdgeLength * 2)
            heightSize = listPaddingTop + listPaddingBottom + heightSize * count + count
            setMeasuredDimension(measuredWidth, heightSize)
        }
    }
}
