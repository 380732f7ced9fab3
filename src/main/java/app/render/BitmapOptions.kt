/*
 * Mutable settings for creating bitmaps; numeric fields start at zero and the pixel config
 * defaults to ARGB_8888.
 */
package app.render

import android.graphics.Bitmap

class BitmapOptions {
    var width: Int = 0
    var height: Int = 0
    var scale: Float = 0.0f
    var quality: Int = 0
    var offsetX: Int = 0
    var offsetY: Int = 0
    var config: Bitmap.Config = DEFAULT_CONFIG

    companion object {
        val DEFAULT_CONFIG = Bitmap.Config.ARGB_8888
    }
}
