/*
 * Draws a themed alert dialog in Compose. BaseDialog hosts the platform Dialog window and centres
 * BaseDialogContent inside it. The content lays out an optional title, the message and one or two
 * buttons, using width, colours, corner radius and text styles from DialogConfigurationLocal. Back
 * presses and outside touches dismiss it only when cancelable is true. The buttons only call their
 * callbacks, so the caller closes the dialog by no longer composing it.
 */
package app.dialog.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.DialogConfigurationLocal
import app.ui.shape.RoundedShapes
import compose.testtag.testTag

// Without an explicit negative action, the negative button dismisses like a touch outside
@Composable
fun BaseDialog(
    title: String?,
    content: String,
    positiveText: String,
    negativeText: String?,
    cancelable: Boolean,
    onDismissFromTouchOutside: () -> Unit,
    onPositive: () -> Unit,
    onNegative: () -> Unit = onDismissFromTouchOutside
) {
    // onDismissRequest also fires on back press, so the takeIf keeps a non-cancelable dialog open
    // for back as well as for outside taps. Turning off the platform default width lets the
    // content's own width fraction take effect.
    Dialog(
        onDismissRequest = {
            onDismissFromTouchOutside.takeIf { cancelable }?.invoke()
        },
        properties = DialogProperties(dismissOnClickOutside = cancelable, usePlatformDefaultWidth = false)
    ) {
        // The full-width box centres the narrower content column horizontally.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            BaseDialogContent(
                title = title,
                content = content,
                positiveText = positiveText,
                negativeText = negativeText,
                onPositive = onPositive,
                onNegative = onNegative
            )
        }
    }
}

@Composable
fun BaseDialogContent(
    title: String?,
    content: String,
    positiveText: String,
    negativeText: String?,
    onPositive: () -> Unit,
    onNegative: () -> Unit
) {
    val dialogConfiguration = DialogConfigurationLocal.current
    val context = LocalContext.current
    // The width is the configured fraction of the window, so 0.9 gives ninety percent. The 8 dp
    // end padding plus the 16 dp the texts add on their end makes 24 dp, matching the start
    // padding, while the buttons sit nearer the edge.
    Column(
        modifier = Modifier
            .fillMaxWidth(dialogConfiguration.widthPercent)
            .background(dialogConfiguration.backgroundColor, RoundedShapes.roundedCorners(dialogConfiguration.cornerRadius))
            .padding(start = 24.dp, top = 18.dp, end = 8.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When title is null, the title and its 18 dp gap are both skipped, so the message starts
        // right at the top padding.
        title?.let {
            Text(
                text = title,
                style = dialogConfiguration.titleStyle,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .testTag(context, "elemTitle"),
            )
            Spacer(modifier = Modifier.height(18.dp))
        }
        Text(
            text = content,
            modifier = Modifier
                .padding(end = 16.dp)
                .testTag(context, "elemMessage"),
            style = dialogConfiguration.messageStyle
        )
        Spacer(modifier = Modifier.height(32.dp))
        FlowRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        ) {
            // The negative button is placed first so it sits left of the positive one. With null
            // negativeText only the positive button shows. Test tags are fixed per button
            // position, whatever the labels.
            negativeText?.let {
                DialogButton(text = negativeText,
                    onClick = onNegative,
                    enabled = true,
                    modifier = Modifier.testTag(context, "btnOneOnPopUp")
                )
            }
            DialogButton(text = positiveText,
                onClick = onPositive,
                enabled = true,
                modifier = Modifier.testTag(context, "btnTwoOnPopUp")
            )
        }
    }
}
