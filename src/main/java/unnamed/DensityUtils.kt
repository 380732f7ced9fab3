package unnamed

import android.content.Context
import android.util.TypedValue

/** Converts dp values and reads dimension resources in pixels of the context's display. */
object DensityUtils {
    fun dpToPx(context: Context, dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
    fun dp(context: Context, dp: Int): Int = dpToPx(context, dp)
    fun getDimension(context: Context, res: Int): Float = context.resources.getDimension(res)
    fun getDimensionPixelSize(context: Context, res: Int): Int = context.resources.getDimensionPixelSize(res)
}
