package app.lifecycle.util

import android.content.ContentResolver
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Build.VERSION.SDK_INT
import android.os.Looper
import android.util.Log
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.g_2
import app.image3.BitmapSource
import app.image3.ImageSource
import app.image3.ParsedUri
import app.image3.UriUtils
import app.size.ImageScale

internal object BitmapUtils {

    /** The default [Bitmap.Config]. */
    val defaultConfig: Bitmap.Config get() = DEFAULT_CONFIG

    /** The allowed [Bitmap.Config]s. */
    val allowedConfigs: Array<Bitmap.Config> get() = ALLOWED_CONFIGS

    /** Get the height of [drawable]. */
    fun getBitmapHeight(drawable: Drawable): Int =
        (drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight

    /** Return true if this [Drawable] is [VectorDrawable] or [g_2]. */
    fun isVectorDrawable(drawable: Drawable): Boolean =
        drawable is VectorDrawable || drawable is g_2

    /** Call [Bitmap.prepareToDraw] if [source] is backed by a [Bitmap]. */
    fun prepareForDraw(source: ImageSource) {
        // Only bitmap-backed sources are prepared; others are left untouched.
        if (source is BitmapSource) {
            source.bitmap.prepareToDraw()
        }
    }

    /** Return the default [ColorSpace], which is always null. */
    fun getColorSpace(): ColorSpace? = NULL_COLOR_SPACE

    /**
     * Return true if [uri] is a file URL pointing to an asset.
     *
     * 'file:///android_asset/...'
     */
    fun isFileAssetUri(uri: ParsedUri): Boolean = with(uri) {
        scheme == ContentResolver.SCHEME_FILE
                && UriUtils.pathSegments(this).firstOrNull() == "android_asset"
    }

    /** Return the width of [drawable]. */
    fun getBitmapWidth(drawable: Drawable): Int =
        (drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth

    /** Get the night-mode bits of [Configuration.uiMode]. */
    fun getNightMode(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    /** Get the [ImageScale] for [view]. */
    fun toImageScale(view: ImageView): ImageScale =
        when (view.scaleType) {
            // Scale types that keep the whole image inside the view map to FIT. CENTER,
            // CENTER_CROP, FIT_XY and MATRIX fall through to FILL.
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER_INSIDE -> ImageScale.FIT
            else -> ImageScale.FILL
        }

    /** Return true if the current thread is the main thread. */
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /** Pass log message along to [Log.println]. */
    fun logWith(priority: Logger2.LogPriority, tag: String, message: String) {
        Log.println(priority.toAndroidPriority(), tag, message)
    }

    /**
     * The when is exhaustive, so a new LogPriority value must be given an Android level here
     * before this compiles.
     */
    fun Logger2.LogPriority.toAndroidPriority(): Int = when (this) {
        Logger2.LogPriority.Verbose -> Log.VERBOSE
        Logger2.LogPriority.Debug -> Log.DEBUG
        Logger2.LogPriority.Info -> Log.INFO
        Logger2.LogPriority.Warn -> Log.WARN
        Logger2.LogPriority.Error -> Log.ERROR
    }

    /**
     * HARDWARE exists only from API 26. Older releases default to ARGB_8888.
     */
    private val DEFAULT_CONFIG = when {
        SDK_INT >= 26 -> Bitmap.Config.HARDWARE
        else -> Bitmap.Config.ARGB_8888
    }

    private val ALLOWED_CONFIGS = when {
        // RGBA_F16 exists only from API 26, so earlier releases allow ARGB_8888 alone.
        SDK_INT >= 26 -> arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
        else -> arrayOf(Bitmap.Config.ARGB_8888)
    }

    /**
     * Holding null means getColorSpace always returns null.
     */
    private val NULL_COLOR_SPACE: ColorSpace? = null
}
