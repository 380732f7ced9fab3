/*
 * Builds a Paint whose shader draws a bitmap scaled by the factor j_2.d returns for FILL and
 * centred in an i by i2 area.
 */
package app.image2;

import app.size.f_2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import imagecache.j_2;

public abstract class BitmapPaints {

    public static final Paint createFillPaint(Bitmap bitmap, int i, int i2) {
        Matrix matrix = new Matrix();
        float dWidth = (float) j_2.d(bitmap.getWidth(), bitmap.getHeight(), i, i2, f_2.FILL);
        // Centring offsets use scaled sizes: a 100-wide bitmap, an i of 200 and a scale of 3 give
        // an x offset of (200 - 300) / 2 = -150.
        matrix.setTranslate((i - (bitmap.getWidth() * dWidth)) / 2, (i2 - (bitmap.getHeight() * dWidth)) / 2);
        // preScale applies before the translation when mapping points, so the scaled bitmap, not
        // the raw one, is shifted.
        matrix.preScale(dWidth, dWidth);
        // CLAMP repeats edge pixels wherever the area extends past the bitmap.
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        BitmapShader bitmapShader = new BitmapShader(bitmap, tileMode, tileMode);
        bitmapShader.setLocalMatrix(matrix);
        // Flag 3 combines anti-aliasing (1) with bitmap filtering (2).
        Paint paint = new Paint(3);
        paint.setShader(bitmapShader);
        return paint;
    }
}
