/*
 * Holds the Compose state for a PDF preview screen: a loading flag driven by the PdfSource
 * listener, a saving flag, and the download result. downloadFile raises the saving flag, then
 * saves the file through FileSaver on the IO dispatcher. On success it publishes FileDownloaded,
 * and either outcome lowers the saving flag. The reset methods set the result back to Empty.
 */
package app.filedownload

import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dispatchers.DispatcherProvider
import loader.PdfSource
import app.files.FileSaver
import kotlinx.coroutines.launch
import app.files.pdfpreview.PdfPreviewState

internal class FileDownloadViewModel(
    private val fileDownloadingDelegate: FileSaver,
    private val dispatcherProvider: DispatcherProvider

) : ViewModel() {

    val fileDownloadingListener = object : PdfSource {
        override fun onLoaded(url: String, cachePath: String) {
            loadingState.value = false
        }

        override fun onFailure(e: Exception) {
            loadingState.value = false
        }

        // A page change marks loading as in progress, and only a finished load or a failure clears
        // it.
        override fun onPageChanged(index: Int, count: Int) {
            loadingState.value = true
        }

    }

    private val loadingState = mutableStateOf(false)
    val loadingStateFlow: State<Boolean> = loadingState

    private val savingState = mutableStateOf(false)
    val savingStateFlow: State<Boolean> = savingState

    private val downloadState = mutableStateOf<PdfPreviewState>(PdfPreviewState.Empty)
    val downloadStateFlow: State<PdfPreviewState> = downloadState

    fun downloadFile(fileUri: Uri) {
        savingState.value = true
        viewModelScope.launch(dispatcherProvider.io()) {
            val result = fileDownloadingDelegate.saveFile(fileUri)
            if (result.isSuccess) {
                downloadState.value =
                    PdfPreviewState.FileDownloaded(result.getOrThrow())
                savingState.value = false
            }
            // A failure lowers the saving flag but leaves downloadState unchanged, so no error
            // state is published.
            if (result.exceptionOrNull() != null)
                savingState.value = false
        }
    }


    fun resetDownloadState() {
        downloadState.value = PdfPreviewState.Empty
    }

    fun clearDownloadState() {
        downloadState.value = PdfPreviewState.Empty
    }
}
