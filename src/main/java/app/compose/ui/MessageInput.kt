/*
 * Renders a chat message composer: a rounded, bordered row holding an optional add-media button, a
 * text field of up to five lines and a send button, over a transparent-to-white gradient. Text
 * moves in a loop. The `text` parameter is copied into local `internalText`. Keystrokes change
 * only that local state, and a snapshot flow forwards each distinct value to `onInput`. The send
 * button's visibility and payload come from the `text` parameter, not from local state. The
 * field's reported line count feeds back into its own vertical padding.
 */
package app.compose.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import buttons.IconActionButton
import color.responsiveDp
import color.responsiveSp
import inputs.AppTextField
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import support.R
import compose.testtag.testTag
import palette.appColors

@Composable
fun MessageInput(
    text: String,
    onInput: (String) -> Unit,
    onSendTextMessage: (String) -> Unit,
    onChooseMedia: () -> Unit,
    enabled: Boolean,
    modifier: Modifier = Modifier
) {

    // Lets the long-running flow collector below always call the latest `onInput` lambda without
    // restarting the effect when the caller passes a new lambda.
    val currentOnInput by rememberUpdatedState(onInput)
    // Starts empty and is overwritten with `text` each time the effect below runs.
    var internalText by remember { mutableStateOf("") }
    // Copies the external text into local state and reports every distinct local edit to onInput
    LaunchedEffect(text) {
        // Assigned before collection starts, so the flow's first emission is the new `text` itself
        // and gets echoed once to `onInput`. For example, if `text` becomes "hi", then
        // `onInput("hi")` fires, and a later keystroke making "hix" fires `onInput("hix")`.
        internalText = text
        // A change of `text` cancels this effect's coroutine and starts a new one, so only one
        // collector is active at a time.
        snapshotFlow { internalText }
            .distinctUntilChanged()
            .onEach { currentOnInput(it) }
            .launchIn(this)
    }
    val colors = appColors()
    // Updated from `onTextLayout`, so a change here recomposes the field with different vertical
    // padding. For example, going from one line to two switches the padding from the (2, 3) pair
    // to the (14, 23) pair.
    var lineCount by remember { mutableIntStateOf(1) }

    // The gradient runs from transparent to white over the first 50 pixels of height; below that,
    // the background stays white.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White), endY = 50f))
    ) {
        Box(
            modifier = Modifier.padding(horizontal = responsiveDp(16.dp, 64.dp))
        ) {
            // Bottom alignment keeps both buttons pinned to the lower edge as the field grows
            // toward five lines, while the field itself centers vertically through its own align
            // modifier.
            Row(
                modifier = Modifier
                    .background(colors.background, RoundedCornerShape(responsiveDp(24.dp, 36.dp)))
                    .border(1.dp, colors.textTertiary, RoundedCornerShape(responsiveDp(24.dp, 36.dp)))
                    .defaultMinSize(minHeight = responsiveDp(52.dp, 78.dp))
                    .padding(
                        vertical = responsiveDp(2.dp, 3.dp),
                        horizontal = responsiveDp(4.dp, 6.dp),
                    ),
                verticalAlignment = Alignment.Bottom
            ) {
                // Read in the Row's scope and re-provided inside the placeholder slot, so the
                // placeholder gets this outer style rather than any style set within the field.
                val style = LocalTextStyle.current

                // The button is shown only while `enabled` is true; it fades in over 200 ms and
                // out over 100 ms.
                AnimatedVisibility(
                    visible = enabled,
                    enter = fadeIn(tween(200)),
                    exit = fadeOut(tween(100))
                ) {
                    AddMediaButton(onChooseMedia, enabled)
                }
                // Edits write only to `internalText`; the effect above relays them outward. The
                // horizontal content padding is wider when `enabled` is false, which is when the
                // media button is hidden.
                AppTextField(
                    value = internalText,
                    onValueChange = { newText -> internalText = newText },
                    modifier = Modifier
                        .weight(1f)
                        .defaultMinSize(minHeight = responsiveDp(44.dp, 58.dp))
                        // Multi-line text gets more vertical room than a single line
                        .padding(
                            vertical = if (lineCount > 1) responsiveDp(14.dp, 23.dp) else responsiveDp(2.dp, 3.dp)
                        )
                        .wrapContentHeight(Alignment.CenterVertically)
                        .align(Alignment.CenterVertically)
                        .testTag(LocalContext.current, "etMessage"),
                    textStyle = TextStyle(
                        color = colors.textPrimary,
                        fontSize = responsiveSp(16.sp, 22.sp),
                        fontFamily = MaterialTheme.typography.bodyLarge.fontFamily
                    ),
                    placeholder = {
                        CompositionLocalProvider(LocalTextStyle provides style) {
                            // Uses the same minimum height and vertical centering as the field, so
                            // the empty field and its placeholder line up.
                            Text(
                                text = stringResource(id = R.string.message),
                                modifier = Modifier
                                    .defaultMinSize(minHeight = responsiveDp(44.dp, 58.dp))
                                    .wrapContentHeight(Alignment.CenterVertically),
                                color = colors.textTertiary,
                                fontSize = responsiveSp(16.sp, 22.sp)
                            )
                        }
                    },
                    maxLines = 5,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Sentences,
                        keyboardType = KeyboardType.Text
                    ),
                    highlightColor = colors.highlight,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        errorContainerColor = Color.Transparent,
                        cursorColor = colors.primary,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                    ),
                    contentPadding = PaddingValues(
                        horizontal = if (enabled) responsiveDp(4.dp, 6.dp) else responsiveDp(12.dp, 18.dp)
                    ),
                    onTextLayout = { lineCount = it.lineCount }
                )
                // Visibility follows the `text` parameter, not `internalText`. Whitespace-only
                // text keeps the button hidden, and the button appears only after the caller
                // passes back non-blank text.
                AnimatedVisibility(
                    visible = text.isNotBlank(),
                    enter = fadeIn(tween(200)),
                    exit = fadeOut(tween(100)),
                ) {
                    SendMessageButton(onSendTextMessage, text)
                }
            }
        }
    }
}

@Composable
private fun SendMessageButton(
    onSendTextMessage: (String) -> Unit,
    text: String
) {
    // The click sends the `text` value captured at the last composition, which may lag behind what
    // is shown in the field.
    IconActionButton(
        iconRes = R.drawable.ic_sent_message,
        onClick = { onSendTextMessage(text) },
        modifier = Modifier
            .testTag(LocalContext.current, "btnSendMsg"),
        padding = PaddingValues(responsiveDp(12.dp, 18.dp)),
        size = responsiveDp(24.dp, 36.dp),
    )
}

@Composable
private fun AddMediaButton(
    onChooseMedia: () -> Unit,
    enabled: Boolean
) {
    // `enabled` is passed through because `AnimatedVisibility` keeps composing this button during
    // its fade-out. It then receives `false`, so the button cannot be clicked while it disappears.
    IconActionButton(
        iconRes = R.drawable.ic_add_media_new,
        onClick = onChooseMedia,
        modifier = Modifier
            .testTag(LocalContext.current, "btnAddMedia"),
        enabled = enabled,
        padding = PaddingValues(responsiveDp(12.dp, 18.dp)),
        size = responsiveDp(24.dp, 36.dp),
    )
}
