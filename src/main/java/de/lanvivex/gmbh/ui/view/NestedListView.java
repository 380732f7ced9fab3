/*
 * A ListView that measures itself tall enough to show all its rows at once, so it can sit inside
 * another scrolling container.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NestedListView extends ListView
{

    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }

    public NestedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In the layout editor preview it uses normal ListView measurement.
        if (isInEditMode()){
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }else {
            // With an UNSPECIFIED height, ListView measures one row plus padding and two fading
            // edges; subtracting those leaves the first row's height, which is then multiplied by
            // the row count, plus one pixel per row. Example: 5 rows of 100 px with no padding
            // give 505.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int totalHeight = getMeasuredHeight()
                    - (getListPaddingTop() + getListPaddingBottom() + (getVerticalFadingEdgeLength() * 2));

            // expand to show every row so the list can sit inside another scrolling container
            int height = getListPaddingTop() + getListPaddingBottom() + (totalHeight * getCount()) + getCount();
            setMeasuredDimension(getMeasuredWidth(), height);
        }
    }

}
