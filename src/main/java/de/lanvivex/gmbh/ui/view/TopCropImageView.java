/*
 * Image view that scales its drawable to cover the view and positions it with a matrix on each
 * layout. The crop alignment comes from a styled attribute: "center" centres the image, "bottom"
 * shifts it down, and anything else keeps it at the top.
 */
package de.lanvivex.gmbh.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.Attrs;

public class TopCropImageView extends AppCompatImageView {
	public Matrix cropMatrix;
	public String cropAlignment;

	public TopCropImageView(Context context) {
		super(context);
		setMatrixScaleType();
	}

	public TopCropImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only constructors given attributes read the alignment, so a view built with just a
		// context keeps it null and aligns to the top.
		readCropAttributes(attrs, 0, 0);
		setMatrixScaleType();
	}

	public TopCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readCropAttributes(attrs, defStyleAttr, 0);
		setMatrixScaleType();
	}

	public final void readCropAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		TypedArray a = getContext().obtainStyledAttributes(attrs, Attrs.TopCropImageView, defStyleAttr, defStyleRes);

		// Attribute index 0 holds the alignment string, or null when it is not set.
		cropAlignment = a.getString(0);

		// Recycling returns the TypedArray to the pool, so it must not be read afterward.
		a.recycle();
	}

	public final void setMatrixScaleType() {
		// The image matrix only takes effect when the scale type is MATRIX.
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	public boolean setFrame(int l, int t, int r, int b) {
		return super.setFrame(l, t, r, b);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		cropMatrix = null;
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Recomputed after every layout, since the view size drives the scale.
		updateCropMatrix();
	}

	public final void updateCropMatrix() {
		Drawable d = getDrawable();

		if (d == null) {
			return;
		}

		cropMatrix = getImageMatrix();
		int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
		int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
		int drawableWidth = d.getIntrinsicWidth();
		int drawableHeight = d.getIntrinsicHeight();

		// Scale so the drawable fills the view; without an alignment it stays anchored at the top.
		float targetScale = (drawableWidth * viewHeight > drawableHeight * viewWidth)
				? (float) viewHeight / (float) drawableHeight
				: (float) viewWidth / (float) drawableWidth;

		// setScale replaces whatever the matrix held before, so no earlier translation carries
		// over.
		cropMatrix.setScale(targetScale, targetScale);

		if (!TextUtils.isEmpty(cropAlignment) && cropAlignment.equals("bottom")) {
			// In the 200x200 example, the translation is (0, -100/1.15 ≈ -87), which lowers the
			// visible window most of the way toward the bottom.
			cropMatrix.postTranslate(
					(viewWidth - (drawableWidth * targetScale)) / 2,
					(viewHeight - (drawableHeight * targetScale)) / 1.15f
			);
		} else if (!TextUtils.isEmpty(cropAlignment) && cropAlignment.equals("center")) {
			cropMatrix.postTranslate(
					(viewWidth - (drawableWidth * targetScale)) / 2,
					(viewHeight - (drawableHeight * targetScale)) / 2
			);
		}

		setImageMatrix(cropMatrix);
	}
}
