/*
 * Target size in pixels; the shared 0 by 0 ORIGINAL instance means no explicit size.
 */
package app.image4

data class ImageSize(val width: Int = 0, val height: Int = 0) {
    companion object{
        val ORIGINAL=ImageSize()
        @JvmStatic
        val original: ImageSize
            get() {
                return ORIGINAL
            }
    }

}
