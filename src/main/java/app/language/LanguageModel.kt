/*
 * Describes one language entry with its id, name, code, icon URI, selection flag and image size.
 */
package app.language

import android.net.Uri
import app.image4.ImageSize

data class LanguageModel(
    val id: Long,
    val language: String,
    val code: String,
    val icon: Uri,
    val isSelected: Boolean,
    val imageSize: ImageSize,
)
