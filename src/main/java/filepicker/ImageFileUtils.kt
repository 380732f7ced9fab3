/*
 * Name-suffix checks on File. No dot is required, so "xpng" counts as an image.
 */
package filepicker

import java.io.File

fun File.isImageFile() =
    listOf("jpg","jpeg", "gif", "png").any { name.endsWith(it, ignoreCase = true) }


fun File.isPdfFile() = name.endsWith("pdf", ignoreCase = true)
