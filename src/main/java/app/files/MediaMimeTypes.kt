package app.files

/**
 * The MIME types that shared storage files as images (the Pictures collection); every other type is
 * saved to Downloads.
 */
object MediaMimeTypes {
    fun imageMimeTypes(): List<String> = listOf("image/png", "image/jpeg", "image/gif", "image/tiff", "image/webp", "image/bmp")
}
