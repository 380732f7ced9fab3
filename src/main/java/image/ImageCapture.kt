package image

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Takes a photo with the camera app for [fragment] into a file of the app's cache and hands that
 * file to [onFileCaptured]. Made while the fragment's view is being created; lives with that view.
 */
class ImageCapture(
    private val fragment: Fragment,
    private val onFileCaptured: (File) -> Unit,
    private val onError: (String) -> Unit
) {
    private var photo: File? = null

    private val launcher = fragment.requireActivity().activityResultRegistry.register(
        "image_capture", fragment.viewLifecycleOwner, ActivityResultContracts.TakePicture()
    ) { saved ->
        val file = photo
        if (saved && file != null && file.length() > 0) onFileCaptured(file)
    }

    fun takePhoto() {
        val context = fragment.requireContext()
        val file = File.createTempFile("photo_", ".jpg", context.cacheDir).also { photo = it }
        runCatching { launcher.launch(FileProvider.getUriForFile(context, context.packageName, file)) }
            .onFailure { onError(it.message ?: it.toString()) }
    }
}
