/*
 * Shows a dialog offering camera, gallery or file and reports the picked content's Uri, display
 * name and MIME type through onResult, then calls onClose. UploadMediaDialog holds the launchers,
 * the remembered camera state and the window setup, while UploadMediaDialogContent only draws
 * three IconWithText rows and forwards their clicks. On the camera path, a granted permission
 * creates a file, turns it into a FileProvider Uri and launches TakePicture. A saved photo then
 * goes through fixOrientation on the IO scope before it is reported. Gallery and file share one
 * OpenDocument launcher that differs only in its MIME filter, and onFileSelected handles its
 * result.
 */
package app.base

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.content.FileProvider
import callbacks.ComposableContent3
import app.resources4.ChatDrawableIds
import app.resources4.ChatStringIds
import dispatchers.DispatcherProvider
import filepicker.FileUtils
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import locals.DispatchersLocal
import app.permissions.PermissionRequiredAction
import app.photo.createPhotoFile
import app.photo.fixOrientation
import palette.appColors

/**
 * A full-width box whose background taps call onDismiss, with the option card anchored to its
 * bottom.
 */
@Composable
private fun UploadMediaDialogContent(
    onDismiss: () -> Unit,
    onCameraClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onFileClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both clickables share this source with no indication, so neither the background nor the card
    // shows a ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val appColors = appColors()
    val shape = RoundedCornerShape(2.dp)
    // The 24dp bottom padding plus the navigation-bar inset keep the card above the system bar,
    // because the dialog window below is set not to fit insets itself.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable(interactionSource = interactionSource, indication = null, onClick = onDismiss)
            .padding(bottom = 24.dp)
            .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
        contentAlignment = Alignment.TopStart
    ) {
        // The first 24dp padding lies outside the background and the second 16dp lies inside it.
        // The card is therefore inset 24dp from the window edges, and its rows sit 16dp inside the
        // card.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(24.dp)
                .background(appColors.surface, shape)
                // Consumes clicks so they don't reach the outer box
                .clickable(interactionSource = interactionSource, indication = null, onClick = {})
                .padding(16.dp)
        ) {

            // The rows appear on screen in the order they are called here: camera, gallery, file.
            IconWithText(
                text = stringResource(ChatStringIds.camera),
                icon = ChatDrawableIds.ic_camera_chat,
                onClick = onCameraClick
            )
            IconWithText(
                text = stringResource(ChatStringIds.gallery),
                icon = ChatDrawableIds.ic_gallery,
                onClick = onGalleryClick
            )
            IconWithText(
                text = stringResource(ChatStringIds.file),
                icon = ChatDrawableIds.ic_file,
                onClick = onFileClick
            )
        }
    }
}

/**
 * The icon is a drawable resource id drawn with Color.Unspecified, so it keeps its own colours.
 * The text takes the row width left after the 24dp icon and the 12dp gap.
 */
@Composable
fun IconWithText(text: String, icon: Int, onClick: () -> Unit) {
    val appColors = appColors()
    Row(
        modifier = Modifier
            .fillMaxWidth().clickable(onClick = onClick)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp).align(Alignment.CenterVertically),
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = appColors.textPrimary,
            fontSize = 20.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * onResult gets the Uri, the display name and the MIME type, or an empty string when the content
 * resolver returns null for the type.
 */
@Composable
fun UploadMediaDialog(onResult: ComposableContent3<Uri, String, String>, onClose: () -> Unit) {
    val context = LocalContext.current
    val dispatchers = DispatchersLocal.localDispatchers.current
    val keyboardController = LocalSoftwareKeyboardController.current


    // Keyed on Unit, so it runs once each time the dialog enters composition.
    LaunchedEffect(Unit) {
        keyboardController?.hide() // Close keyboard when dialog opens
    }

    // These keep the camera target across recompositions between launching TakePicture and
    // receiving its result; the permission-granted handler sets both.
    var photoUri: Uri? by remember { mutableStateOf(null) }
    var photoFile: File? by remember { mutableStateOf(null) }
    // Coroutines launched here run in the context returned by dispatchers.ioContext(), which
    // covers file creation, the orientation step and the resolver queries.
    val scope = rememberCoroutineScope { getIoContext(dispatchers) }

    // TakePicture writes into the Uri given to launch and reports true only when an image was
    // saved there.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { isSaved ->
        if (isSaved) {
            scope.launch {
                // The file is passed to fixOrientation before its Uri is reported, so the receiver
                // of onResult reads the processed file.
                photoFile?.let {
                    fixOrientation(it)
                }

                photoUri?.let { uri ->
                    val fileName = FileUtils.getDisplayName(context = context, localUri = uri)
                    val mimeType = context.contentResolver.getType(uri)
                    onResult(uri, fileName, mimeType ?: "")

                }
                // The dialog closes only after reporting, so leaving composition cannot cancel it.
                onClose()
            }

        } else {
            // The dialog closes whether or not a photo was saved.
            onClose()
        }
    }


    val cameraPermissionAction = PermissionRequiredAction.rememberPermissionRequired(
        permission = Manifest.permission.CAMERA,
        onGranted = {
            scope.launch {
                // Each camera press creates a new file. getUriForFile uses the package name as the
                // authority, so a FileProvider with that authority must cover the file's
                // directory, or the call throws.
                val file = createPhotoFile(context)
                photoFile = file

                val uri = FileProvider.getUriForFile(
                    context,
                    context.packageName,
                    file
                )
                cameraLauncher.launch(uri!!)
                photoUri = uri
            }
        }
    )



    // A null Uri, returned when the picker is backed out of, reaches onFileSelected like any other
    // result.
    val pickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
        onFileSelected(onClose, context, onResult, it)
    }

    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = false
        )
    ) {

        // The dialog's window is reached through the parent view, which implements
        // DialogWindowProvider, so its layout and inset handling can be changed.
        val window = ((LocalView.current.parent as View) as DialogWindowProvider).window
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The width is MATCH_PARENT and the height is WRAP_CONTENT. On API 30 and above,
            // clearing the fit-insets types and sides lets the window extend under the system
            // bars.
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,

                WindowManager.LayoutParams.WRAP_CONTENT
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                attributes.setFitInsetsTypes(0)
                attributes.setFitInsetsSides(0)
            }
        }

        // The gallery filter accepts JPEG and PNG, and the file filter accepts only PDF.
        UploadMediaDialogContent(
            onDismiss = onClose,
            onCameraClick = { cameraPermissionAction.launch() },
            onGalleryClick = { pickerLauncher.launch(arrayOf("image/jpeg", "image/png")) },
            onFileClick = { pickerLauncher.launch(arrayOf("application/pdf")) }
        )
    }
}


private fun getIoContext(dispatchers: DispatcherProvider): CoroutineContext {
    return dispatchers.ioContext()
}

/**
 * A null Uri reports nothing, but the dialog still closes. A non-null Uri is reported through
 * onResult before onClose runs.
 */
private fun onFileSelected(
    onClose: () -> Unit,
    context: Context,
    onResult: ComposableContent3<Uri, String, String>,
    it: Uri?
) {

    it?.let { uri ->
        val mimeType = context.contentResolver.getType(uri)
        val fileName = FileUtils.getDisplayName(context = context, localUri = uri)
        onResult(uri, fileName, mimeType ?: "")
    }
    onClose()
}
