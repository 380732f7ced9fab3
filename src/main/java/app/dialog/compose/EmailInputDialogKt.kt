/*
 * Shows a dialog that asks for an email address, with an optional title, a message, a single-line
 * email field, a line of text ending in a link, and one or two buttons. EmailInputDialog hosts the
 * platform dialog and decides when a tap outside dismisses it, then hands all content to
 * InputDialogContent. The field keeps its own text state, which is set from the text parameter
 * whenever that parameter changes. Each distinct edit is reported back through onInput. The
 * positive button passes the field's current text to onPositive.
 */
package app.dialog.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import inputs.AppTextField
import palette.appColors
import app.resources4.ChatStringIds
import app.theme.DialogConfigurationLocal
import compose.testtag.testTag
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * onNegative defaults to onDismissFromTouchOutside, so the negative button and an allowed outside
 * tap run the same callback unless the caller passes a separate one.
 */
@Composable
fun EmailInputDialog(
    title: String?,
    content: String,
    positiveText: String,
    negativeText: String?,
    dismissOnTouchOutside: Boolean,
    text: String,
    positiveEnabled: Boolean,
    onInput: (String) -> Unit,
    onDismissFromTouchOutside: () -> Unit,
    onPositive: (String) -> Unit,
    onNegative: () -> Unit = onDismissFromTouchOutside,
    onLinkClick: () -> Unit,
) {

    // usePlatformDefaultWidth is false so the content sets its own width instead of the platform's
    // default dialog width.
    Dialog(
        // Outside touches only dismiss the dialog when that is allowed
        onDismissRequest = {
            if (dismissOnTouchOutside) {
                onDismissFromTouchOutside()
            }
        },
        properties = DialogProperties(
            dismissOnClickOutside = dismissOnTouchOutside, usePlatformDefaultWidth = false
        )
    ) {
        // The full-width Box gives InputDialogContent's fractional width the whole dialog width to
        // measure against, and centres the narrower column.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            InputDialogContent(
                title = title,
                content = content,
                positiveText = positiveText,
                negativeText = negativeText,
                text = text,
                positiveEnabled = positiveEnabled,
                onInput = onInput,
                onPositive = onPositive,
                onNegative = onNegative,
                onLinkClick = onLinkClick,
            )
        }
    }
}

/**
 * Holds the field's text locally. The caller sets the starting value through text and controls
 * whether the positive button is enabled through positiveEnabled, usually based on what onInput
 * reports.
 */
@Composable
fun InputDialogContent(
    title: String?,
    content: String,
    positiveText: String,
    negativeText: String?,
    text: String,
    positiveEnabled: Boolean,
    onInput: (String) -> Unit,
    onPositive: (String) -> Unit,
    onNegative: () -> Unit,
    onLinkClick: () -> Unit,
) {
    val dialogConfig = DialogConfigurationLocal.current
    // The field starts empty for the first frame, until the effect below copies text into it.
    val inputText = remember { mutableStateOf("") }
    // Keeps the long-running collector calling the newest onInput lambda without restarting the
    // effect, which would reset the field to text.
    val currentOnInput = rememberUpdatedState(onInput)
    // Reset the field to the given text and report every edit to onInput
    LaunchedEffect(text) {
        // Because the effect is keyed on text, a new text cancels the old collector, overwrites
        // the field and starts a new collector. For example, if text changes from "a" to "b", the
        // field becomes "b" and the new flow's first emission calls onInput("b").
        inputText.value = text
        // distinctUntilChanged drops emissions that repeat the previous string, so onInput is
        // called only when the value actually changes.
        snapshotFlow { inputText.value }
            .distinctUntilChanged()
            .onEach { currentOnInput.value(it) }
            .launchIn(this)
    }

    val colors = appColors()

    // Captured outside the field so the placeholder can be given the surrounding text style,
    // rather than any style the field supplies to its slots.
    val currentStyle = LocalTextStyle.current

    // The column's width comes from dialogConfig.widthPercent as a fraction of the Box.
    // Background, corner radius and title and message styles also come from the dialog
    // configuration local.
    Column(
        modifier = Modifier
            .fillMaxWidth(dialogConfig.widthPercent)
            .background(
                color = dialogConfig.backgroundColor,
                shape = RoundedCornerShape(dialogConfig.cornerRadius)
            )
            .padding(start = 24.dp, top = 20.dp, end = 24.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With a null title, both the title text and the 16dp gap below it are left out.
        if (title != null) {
            Text(
                title,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .testTag(LocalContext.current, "elemTitle"),
                style = dialogConfig.titleStyle,
            )
            Spacer(Modifier.height(16.dp))
        }

        Text(
            content,
            modifier = Modifier
                .padding(end = 16.dp)
                .testTag(LocalContext.current, "elemMessage"),
            style = dialogConfig.messageStyle,
        )
        Spacer(Modifier.height(12.dp))

        // Reading the state here makes the field recompose whenever inputText changes.
        val innerTextState = inputText.value

        // onValueChange only writes the local state. onInput is reached indirectly through the
        // snapshotFlow in the effect, not called from here.
        AppTextField(
            value = innerTextState,
            onValueChange = {
                inputText.value = it
            },
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .heightIn(max = 26.dp)
                .testTag(LocalContext.current, "etEmail"),
            textStyle = TextStyle(
                color = colors.textPrimary,
                fontSize = 16.sp,
                fontFamily = MaterialTheme.typography.bodyLarge.fontFamily,
            ),
            placeholder = {
                CompositionLocalProvider(LocalTextStyle provides currentStyle) {
                    Text(
                        stringResource(id = ChatStringIds.chat_email_address),
                        color = colors.textPrimary,
                        fontSize = 16.sp,
                    )
                }
            },
            highlightColor = colors.highlight,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email,
            ),
            singleLine = true,
            maxLines = 1,
            colors = TextFieldDefaults.colors(
                focusedTextColor = colors.textPrimary,
                unfocusedTextColor = colors.textPrimary,
                focusedContainerColor = colors.background,
                unfocusedContainerColor = colors.background,
                disabledContainerColor = colors.background,
                errorContainerColor = colors.background,
                unfocusedIndicatorColor = colors.border,
                focusedIndicatorColor = colors.accent,
                cursorColor = colors.accent,
            ),
            contentPadding = PaddingValues(bottom = 16.dp),
        )

        Spacer(Modifier.width(26.dp))

        // Builds the line as the formatted tv_privacy_policy string followed by linkPart, with
        // only linkPart carrying a link annotation.
        val annotatedLinkString: AnnotatedString = buildAnnotatedString {

            val str = stringResource(ChatStringIds.tv_privacy_policy, "")

            append(str)

            val linkPart = stringResource(ChatStringIds.tv_privacy_policy_linkpart)

            val styles = TextLinkStyles(SpanStyle(color = colors.textPrimary, textDecoration = TextDecoration.Underline))

            // Remembered per onLinkClick, so the listener is rebuilt only when that callback
            // changes. A click on the link runs onLinkClick.
            val listener = remember(onLinkClick) { LinkInteractionListener {
                onLinkClick() }
            }

            // pushLink returns the annotation's index, and pop(startIndex) closes it so that the
            // link covers only the text appended in between.
            val startIndex = pushLink(LinkAnnotation.Url(url = linkPart, styles, listener))

            // try/finally closes the link annotation even if the append throws.
            try {
                append(linkPart)
            } finally {
                pop(startIndex)
            }

        }

        Text(
            annotatedLinkString,
            modifier = Modifier
                .padding(top = 8.dp, end = 24.dp, bottom = 8.dp)
                .testTag(LocalContext.current, "tvPrivacyPolicyOnPopUp"),
            style = TextStyle(
                color = colors.textPrimary,
                fontSize = 12.sp,
                fontFamily = MaterialTheme.typography.bodyLarge.fontFamily
            ),
        )

        // FlowRow keeps the buttons right-aligned with 8dp gaps and wraps the second one onto a
        // new row when both do not fit side by side.
        FlowRow(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top)
        ) {
            // The negative button appears only when negativeText is given, and it is always
            // enabled.
            if (negativeText != null) {
                DialogButton(
                    text = negativeText,
                    onClick = onNegative,
                    enabled = true,
                    modifier = Modifier
                        .testTag(LocalContext.current, "btnOneOnPopUp"),
                )
            }
            // onPositive receives the field's text at the moment of the click, not the text
            // parameter, so it includes edits even if onInput has not yet been called for them.
            DialogButton(text = positiveText, onClick = { onPositive.invoke(inputText.value) }, enabled = positiveEnabled, modifier = Modifier
                .testTag(LocalContext.current, "btnTwoOnPopUp"),)
        }
    }
}
