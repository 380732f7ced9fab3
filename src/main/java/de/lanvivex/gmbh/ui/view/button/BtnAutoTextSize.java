package de.lanvivex.gmbh.ui.view.button;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that binary-searches a text size so the whole label fits on one line within the width
 * minus horizontal padding.
 */
public class BtnAutoTextSize extends AppCompatButton{

    /**
     * Both bounds, in pixels, are reset to zero and the label's own size at the start of each
     * search and then overwritten by it, so a label only ever shrinks to fit.
     */
    public float upperTextSize, lowerTextSize = 14;
    private final float maxTextSize = getTextSize();
    public Paint measurePaint = new Paint();

    public BtnAutoTextSize(Context context, AttributeSet set) {
        super(context, set);
    }
    public void fitTextSize(String text, int viewWidth) {
        //Make sure we have sane viewable region in parameters:
        if (viewWidth > 0 && text != null && text.length() != 0) {
            //The usable width in view for text is (width - padding):
            viewWidth -= (getPaddingLeft() + getPaddingRight());
            measurePaint.set(getPaint()); //set paint to the view (default label size)
            float midUpTmp, midLowTmp;
            lowerTextSize = 0;
            upperTextSize = maxTextSize;
            //stop once the bounds are within 0.5 of each other:
            while (upperTextSize - lowerTextSize > 0.5) {
                midUpTmp = (upperTextSize + lowerTextSize) / 2f;
                measurePaint.setTextSize(midUpTmp);
                midLowTmp = measurePaint.measureText(text);

                // Only a strictly narrower measurement raises the lower bound, so lowerTextSize
                // stays the largest probed size that fit.
                if (midLowTmp < viewWidth) {
                    lowerTextSize = midUpTmp;
                } else {
                    upperTextSize = midUpTmp;
                }
            }
            //As the text size was measured in pixels, we apply it in pixels:
            setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize);
        }
    }
    /**
     * getWidth() is 0 before the first layout, so text set earlier fails fitTextSize's guard and
     * keeps its size.
     */
    @Override
    public void onTextChanged(CharSequence formattedText, int start, int count, int after) {
        //When the text changes, we fire the adjustment mechanism:
        super.onTextChanged(formattedText, start, count, after);
        //Use the  view width given this method and current paint:
        fitTextSize(formattedText.toString(), getWidth());
    }

    public BtnAutoTextSize(Context context) {
        super(context);
    }

    public BtnAutoTextSize(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * No overlapping rendering lets alpha changes draw directly without an offscreen layer.
     */
    @Override
    public boolean hasOverlappingRendering() {
        return false;
    }
}
