/*
 * An ActivityResultContract that opens the system document picker for the given MIME types and
 * multiple flag. It returns the chosen Uris, or an empty list when the user cancels. The intent
 * gets a coarse type from getMimeTypes and the exact list as EXTRA_MIME_TYPES.
 */
package filepicker

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.FragmentActivity

class MultiFilePickerContract : ActivityResultContract<MultiFilePickerContract.Config, List<Uri>>() {

    data class Config(val multiple: Boolean, val types: List<String>)

    override fun createIntent(context: Context, input: Config): Intent =
        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = getMimeTypes(input.types)
            putExtra(Intent.EXTRA_MIME_TYPES, input.types.toTypedArray())
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.multiple)
        }

    /**
     * Multiple picks arrive in clipData and a single pick in data. data is added only if clipData
     * did not already contain it, so no Uri is duplicated.
     */
    private fun extractUris(intent: Intent): List<Uri> {
        val uris = mutableListOf<Uri>()
        intent.clipData?.let { clipData ->
            for (i in 0 until clipData.itemCount) {
                uris.add(clipData.getItemAt(i).uri)
            }
        }
        intent.data?.let { if (it !in uris) uris.add(it) }
        return uris
    }

    private fun getMimeTypes(types: List<String>): String {
        val isImages = types.any { it in listOf("image/jpeg", "image/png", "image/gif") }
        val isDocs = types.any { it in listOf("application/pdf", "text/plain",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") }

        return when {
            isImages && !isDocs -> "image/*"
            !isImages && isDocs -> "application/*"
            else -> "*/*"
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> =
        when (resultCode) {
            // A missing intent also yields an empty list.
            FragmentActivity.RESULT_OK -> intent?.let(::extractUris).orEmpty()
            else -> emptyList()
        }
}
