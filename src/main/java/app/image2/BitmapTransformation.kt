/*
 * Base for suspending bitmap transformations whose identity is their cacheKey: equals, hashCode
 * and toString all derive from it, so instances with equal keys count as equal.
 */
package app.image2

import android.graphics.Bitmap
import app.size.Size2

abstract class BitmapTransformation {

    abstract fun cacheKey(): String

    abstract suspend fun transform(input: Bitmap, size: Size2): Bitmap

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BitmapTransformation && this.cacheKey() == other.cacheKey()
    }

    override fun hashCode(): Int = cacheKey().hashCode()

    override fun toString(): String = "${this::class.simpleName}(cacheKey=${this.cacheKey()})"
}
