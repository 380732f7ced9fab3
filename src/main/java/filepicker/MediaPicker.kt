/*
 * Wraps a fragment's document picker. The constructor registers the result launcher, so an
 * instance must be created while the fragment can still register, before it is started. Each
 * picked Uri is copied to a local file, run through selectionLimiter.prepareImage, and kept only
 * on success. Failures go to onError per item. Successful files reach onCompleted on the main
 * thread as a single list.
 */
package filepicker

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import coroutine.ClientFactory
import image.util.ImageFileProcessor
import java.io.File
import java.lang.ref.WeakReference
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Inicializa el filepicker
 * Ejemplo de llamada desde un fragment
 * var filePicker: filepicker.MediaPicker? = null
 * filePicker = filepicker.MediaPicker(
 *             this,
 *             { files -> uploadFiles(files) }, { message ->
 *                 Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
 *             }
 *         )
 *
 * //Los tipos de archivo hay que setearlos manualmente
 *
 * filePicker?.launchPicker(false, listOf("image/jpeg"))
 */

class MediaPicker(
    fragment: Fragment, private val onCompleted: (List<File>) -> Unit,
    private val onError: (String) -> Unit, maxImagesAllowed:Int = 2
) {
    /**
     * Only a weak reference is held, so requireContext throws IllegalStateException once the
     * activity has been collected.
     */
    private val contextRef: WeakReference<Context> = WeakReference(fragment.requireActivity())
    private val selectionLimiter = ImageFileProcessor(maxImagesAllowed)
    /**
     * Uncaught coroutine failures are routed to onError through CoroutineErrorHandler.
     */
    private val coroutineScope = ClientFactory(CoroutineErrorHandler(CoroutineExceptionHandler, onError))
    private val launcher: ActivityResultLauncher<MultiFilePickerContract.Config> =
        fragment.registerForActivityResult(MultiFilePickerContract(), ::onPicturesSelectionResult)

    /**
     * Registered under CoroutineExceptionHandler's key so coroutines find it as their exception
     * handler. A null exception message reaches onError as the string "null".
     */
    class CoroutineErrorHandler(key: CoroutineContext.Key<*>, private val onError: (String) ->Unit):AbstractCoroutineContextElement(
        key
    ), CoroutineExceptionHandler{
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            onError(exception.message.toString())
        }
    }

    fun launchPicker(multiple: Boolean, types: List<String>) {
        launcher.launch(MultiFilePickerContract.Config(multiple, types))
    }

    private fun requireContext() = contextRef.get() ?:
        throw IllegalStateException("Context is null")

    /**
     * Items are processed in order inside one coroutine. An exception from copying stops the
     * remaining items and goes to the coroutine's exception handler.
     */
    private fun onPicturesSelectionResult(inFiles: List<Uri>) {
        coroutineScope.createScope().launch {
            val context = requireContext()
            val outFiles = inFiles.map {
                val file = FileUtils.copyUriToFile(context, it)
                val result = selectionLimiter.prepareImage(context, file)
                result.exceptionOrNull()?.let { error ->
                    onError(error.message.toString())
                }
                result.getOrNull()
            }.filterNotNull()
            // When every item fails or nothing was picked, onCompleted is not called.
            if (outFiles.isNotEmpty()) {
                withContext(Dispatchers.Main) {
                    onCompleted.invoke(outFiles)
                }
            }
        }
    }

    companion object
}
