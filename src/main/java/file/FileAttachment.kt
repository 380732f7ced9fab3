package file

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Lets the user pick one or several documents of the given types for [fragment]; each picked
 * document is copied into the app's cache and the copies go to [onFilesPicked]. Made while the
 * fragment's view is being created; lives with that view.
 */
class FileAttachment(
    private val fragment: Fragment,
    private val onFilesPicked: (List<File>) -> Unit,
    private val onError: (String) -> Unit
) {
    private val registry = fragment.requireActivity().activityResultRegistry

    private val single = registry.register(
        "file_attachment", fragment.viewLifecycleOwner, ActivityResultContracts.OpenDocument()
    ) { uri -> uri?.let { deliver(listOf(it)) } }

    private val multiple = registry.register(
        "file_attachments", fragment.viewLifecycleOwner, ActivityResultContracts.OpenMultipleDocuments()
    ) { uris -> if (uris.isNotEmpty()) deliver(uris) }

    fun pickFiles(allowMultiple: Boolean, mimeTypes: List<String>) {
        val types = mimeTypes.toTypedArray()
        runCatching { if (allowMultiple) multiple.launch(types) else single.launch(types) }
            .onFailure { onError(it.message ?: it.toString()) }
    }

    private fun deliver(uris: List<Uri>) {
        val resolver = fragment.requireContext().contentResolver
        runCatching {
            uris.map { uri ->
                File.createTempFile("attachment_", null, fragment.requireContext().cacheDir).also { copy ->
                    resolver.openInputStream(uri)!!.use { input -> copy.outputStream().use { input.copyTo(it) } }
                }
            }
        }.onSuccess(onFilesPicked).onFailure { onError(it.message ?: it.toString()) }
    }
}
