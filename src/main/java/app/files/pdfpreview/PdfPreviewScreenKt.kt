/*
 * Shows a PDF from a file Uri, with a toolbar and a snackbar for saving the file and opening it in
 * another app. PdfPreviewScreen reads the loading flag, the saving flag and the download state
 * from FileDownloadViewModel. It turns the view-model calls into callbacks for the stateless
 * PdfPreviewScreenContent. The content draws the toolbar above a Box that stacks the PDFView, a
 * loading spinner and the snackbar. A toolbar download click either downloads at once or first
 * asks for the storage permission.
 */
package app.files.pdfpreview

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.ui.DownloadableContentToolbar
import app.theme.AppTheme
import app.filedownload.FileDownloadViewModel
import app.icons.Snackbar
import app.navigation3.FileIntents
import app.di3.Navigator
import app.permissions.PermissionRequiredAction
import app.resources.R
import loader.PdfSource
import de.lanvivex.kit.pdfview.PDFView

@Composable
internal fun PdfPreviewScreen(
    fileUri: Uri,
    navigator: Navigator,
    viewModel: FileDownloadViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val pdfState = viewModel.downloadStateFlow
    val isLoading by viewModel.loadingStateFlow
    val isSaving by viewModel.savingStateFlow

    PdfPreviewScreenContent(
        fileUri = fileUri,
        isLoading = isLoading,
        isSaving = isSaving,
        state = pdfState.value,
        onDownload = {
            viewModel.downloadFile(fileUri)
        },
        onBack = navigator::popBackStack,
        onOpenExternally = {
            (pdfState.value as? PdfPreviewState.FileDownloaded)?.let {
                // Hands the downloaded copy's shared Uri to another app as a PDF. If the state is
                // not FileDownloaded, nothing is opened, but the download state is still reset
                // afterwards.
                FileIntents.openFile(context, it.result.sharedFileUri, "application/pdf")
            }

            viewModel.resetDownloadState()
        },
        onRetry = {
            viewModel.clearDownloadState()
        },
        pdfSource = viewModel.fileDownloadingListener
    )
}

@Composable
fun PdfPreviewScreenContent(
    fileUri: Uri,
    isLoading: Boolean,
    isSaving: Boolean,
    state: PdfPreviewState,
    onDownload: () -> Unit,
    onBack: () -> Unit,
    onOpenExternally: () -> Unit,
    onRetry: () -> Unit,
    pdfSource: PdfSource,
) {
    // The launcher only calls onDownload once the permission is granted, so a refusal means the
    // download never starts.
    val permissionAction = PermissionRequiredAction.rememberPermissionRequired(
        permission = Manifest.permission.WRITE_EXTERNAL_STORAGE,
        onGranted = onDownload
    )
    // Below API 29 the storage permission has to be granted before downloading.
    val checkOrDownload: () -> Unit = {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> onDownload()
            else -> permissionAction.launch()
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DownloadableContentToolbar(
            showProgress = isSaving,
            downloadIconClick = checkOrDownload,
            closeIconClick = onBack
        )

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

            // AndroidView runs factory once, so the listener is bound to whichever pdfSource is
            // present at creation. Later recompositions only run update.
            AndroidView(
                factory = { context ->
                    PDFView(
                        context = context,
                        attrs = null,
                    ).apply {
                        withListener(listener = pdfSource)
                    }
                },
                update = { pdfView ->
                    val path = fileUri.path ?: ""
                    if (pdfView.tag != path) {
                        // The tag remembers the path that was last loaded, so a recomposition with
                        // the same Uri skips reloading. For example, a second update with
                        // "/docs/a.pdf" leaves the view as it is, while a new path loads again.
                        pdfView.tag = path
                        pdfView.loadUrl(path)
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            // Drawn after the PDFView inside the Box, so the spinner sits centred over the page
            // while isLoading is true.
            if (isLoading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(50.dp)
                        .align(Alignment.Center),
                    color = AppTheme.colors.primary,
                )
            }

            // The snackbar shows state.fileName. Hiding it calls onRetry, which clears the
            // download state, and its action calls onOpenExternally.
            Snackbar(
                descriptionText = state.fileName,
                actionLabel = stringResource(R.string.open),
                modifier = Modifier.align(Alignment.BottomCenter),
                onHide = onRetry,
                onAction = onOpenExternally,
            )
        }
    }
}
