/*
 * Takes a photo with the camera app on behalf of a fragment and hands back a processed file. The
 * caller starts with requestCameraPermission. Once the camera permission is granted, launchCamera
 * creates a cache file, stores its path in saved state and starts the TakePicture contract with a
 * FileProvider URI. When the result reports success, onPictureResult reads the path back, runs the
 * file through ImageFileProcessor and calls onCompleted or onError on the main thread. Uncaught
 * coroutine exceptions are passed to onError through exceptionHandler.
 */
package app.image4

import android.Manifest
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.savedstate2.SavedStateHolder
import coroutine.ClientFactory
import de.lanvivex.kit.permission.PermissionManager
import image.util.ImageFileProcessor
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import permission.PermissionCallbacks

class PictureCapture(
    fragment: Fragment,
    private val onCompleted: (File) -> Unit,
    private val onError: (String) -> Unit,
    private val maxSizeMb: Int = 2
) {

    /**
     * The activity is held weakly so this object does not keep it alive. requireContext throws
     * once the activity has been collected.
     */
    private val contextRef = WeakReference<Context>(fragment.requireActivity())
    /**
     * Keeps the photo file path between launching the camera and handling its result.
     */
    private val preferences = SavedStateHolder(fragment)

    private val requireContext: Context
        get() = contextRef.get() ?: error("Context is null")

    private val exceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError(exception.message.toString())
        }
    }

    private val fileStore = ImageFileProcessor(maxSizeMb = maxSizeMb)
    private val scope = ClientFactory(exceptionHandler)

    /**
     * This is registered at construction, so PictureCapture must be created while the fragment can
     * still register result callbacks. A failed or cancelled capture is ignored.
     */
    private val cameraLauncher = fragment.registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) onPictureResult(success = true) else return@registerForActivityResult
    }

    fun requestCameraPermission() {
        val permissions = arrayOf(Manifest.permission.CAMERA)
        PermissionManager.requestPermissions(
            requireContext,
            permissions,
            callback = object : PermissionCallbacks {
                override fun onAllowed() {
                    launchCamera()
                }
            }
        )
    }


    private fun launchCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(requireContext.packageManager) != null) {
            scope.createScope().launch {
                val context = requireContext
                // If the file cannot be created, the coroutine ends without launching the camera
                // or reporting anything.
                val file = runCatching { createImageFile(context) }
                    .getOrNull() ?: return@launch
                preferences.savedState.putString(FILE_URI_KEY, file.path)
                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName,
                    file
                )
                // The activity result launcher is started on the main thread, because this
                // coroutine may run on another dispatcher.
                withContext(Dispatchers.Main) { cameraLauncher.launch(uri) }
            }
        }
    }

    private fun createImageFile(context: Context): File {
        // The name places the current time, down to the second and in yyyyMMdd_HHmmss form,
        // between "JPEG_" and "_.jpg".
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        return File(context.cacheDir, "$imageFileName.jpg")
    }

    private fun onPictureResult(success: Boolean) {
        if (success) {
            // This throws if no path was saved, which happens when launchCamera returned before
            // storing it.
            val fileUriPath = preferences.savedState.getString(FILE_URI_KEY)
                ?: error("File uri is null")
            scope.createScope().launch {
                val file = File(fileUriPath)
                // prepareImage yields a Result. Its size limit comes from maxSizeMb, which
                // defaults to 2 and is passed to the processor at construction.
                fileStore.prepareImage(requireContext, file).onSuccess { imageFile ->
                    withContext(Dispatchers.Main) { onCompleted(imageFile) }
                }.onFailure { t ->
                    withContext(Dispatchers.Main) { onError(t.message.toString()) }
                }
            }
        }
    }

    companion object {
        internal const val FILE_URI_KEY = "file_uri_key"
    }
}
