/*
 * Converts between dp and pixels and reads dimension resources as pixels. The first dpToPx is the
 * one dp computation, through TypedValue.applyDimension with the display metrics; the Int dp forms
 * truncate its result, and the resource forms all go through toPixels or getDimen.
 */
package dimension

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DimenRes

/**
 * Converts dp values and dimension resources to pixels. The several helpers of this name in the
 * tree are one thing; this holds the forms their callers use.
 */
object DimensionConverter {

    /**
     * Scales by the display density: at a density of 2.75, 16 dp gives 44.0.
     */
    @JvmStatic
    fun dpToPx(dp: Number, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)

    @JvmStatic
    fun dpToPx(context: Context, dp: Number): Float = dpToPx(dp, context)

    /**
     * toInt truncates toward zero: 10 dp at density 1.5 is 15.0, giving 15, but 3 dp at 1.33 is
     * 3.99, giving 3. px, toPx and dpToPixels return the same.
     */
    @JvmStatic
    fun dp(dp: Number, context: Context): Int = dpToPx(dp, context).toInt()

    @JvmStatic
    fun px(dp: Number, context: Context): Int = dp(dp, context)

    @JvmStatic
    fun toPx(dp: Number, context: Context): Int = dp(dp, context)

    @JvmStatic
    fun dpToPixels(dp: Number, context: Context): Int = dp(dp, context)

    /**
     * Inverse of dpToPx with no rounding: 44 px at density 2.75 gives 16.0.
     */
    @JvmStatic
    fun toDp(px: Number, context: Context): Float = px.toFloat() / context.resources.displayMetrics.density

    /**
     * getDimensionPixelSize rounds the resource's pixel value and gives at least 1 px for a
     * nonzero size; the Int aliases below return the same.
     */
    @JvmStatic
    fun toPixels(@DimenRes dimenRes: Int, context: Context): Int =
        context.resources.getDimensionPixelSize(dimenRes)

    @JvmStatic
    fun dimenToPx(@DimenRes dimenRes: Int, context: Context): Int = toPixels(dimenRes, context)

    @JvmStatic
    fun dimenToPixels(@DimenRes dimenRes: Int, context: Context): Int = toPixels(dimenRes, context)

    @JvmStatic
    fun convertPx(@DimenRes dimenRes: Int, context: Context): Int = toPixels(dimenRes, context)

    @JvmStatic
    fun getPixelSize(@DimenRes dimenRes: Int, context: Context): Int = toPixels(dimenRes, context)

    @JvmStatic
    fun getDimensionPixelSize(@DimenRes dimenRes: Int, context: Context): Int = toPixels(dimenRes, context)

    @JvmStatic
    fun getPixelSizeFromDpId(context: Context, @DimenRes dimenRes: Int): Int = toPixels(dimenRes, context)

    @JvmStatic
    fun getDimenInt(@DimenRes dimenRes: Int, context: Context): Int = toPixels(dimenRes, context)

    /**
     * Keeps the fraction that toPixels rounds away; getDimension below returns the same.
     */
    @JvmStatic
    fun getDimen(@DimenRes dimenRes: Int, context: Context): Float = context.resources.getDimension(dimenRes)

    @JvmStatic
    fun getDimension(@DimenRes dimenRes: Int, context: Context): Float = getDimen(dimenRes, context)
}
