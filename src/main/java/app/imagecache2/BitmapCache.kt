/*
 * Keeps decoded bitmaps in a least-recently-used cache whose capacity is counted in bytes,
 * weighing each entry by the byte size recorded when it was stored.
 */
package app.imagecache2

import android.graphics.Bitmap
import android.os.Build
import android.util.LruCache

class BitmapCache(size: Int) {
    class CacheEntry(val bitmap: Bitmap, val size: Int)
    class LruBitmapCache(maxSize: Int) : LruCache<String, CacheEntry>(maxSize) {
        /**
         * The recorded byte size is returned so that maxSize acts as a byte budget rather than an
         * entry count.
         */
        override fun sizeOf(key: String, value: CacheEntry): Int = value.size
    }

    private val lru = LruBitmapCache(size)
   internal fun get(key: String): Bitmap? = lru.get(key)?.bitmap

   internal  fun put(key: String, bitmap: Bitmap) {
        val size = try {
            bitmap.allocationByteCount
        } catch (e: Exception) {
            // If allocationByteCount throws, the size is estimated from the pixel format, so a
            // 100x50 RGB_565 bitmap counts as 2 * 100 * 50 = 10000 bytes.
            val bytesPerPixel = when {
                bitmap.config == Bitmap.Config.ALPHA_8 -> 1
                bitmap.config == Bitmap.Config.RGB_565 || bitmap.config == Bitmap.Config.ARGB_4444 -> 2
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.RGBA_F16 -> 8
                else -> 4
            }
            bytesPerPixel * bitmap.width * bitmap.height
        }
        lru.put(key, CacheEntry(bitmap, size))
    }
}
