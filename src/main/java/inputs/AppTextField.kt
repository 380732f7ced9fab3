/*
 * Builds a text field from two layers. BasicTextField does the editing and reports each change and
 * text layout through the callbacks, and TextFieldDefaults.DecorationBox draws the Material
 * container, placeholder and colors around the inner field it is handed. Both layers share one
 * interaction source, so the decoration follows the field's focus, and the selection colors reach
 * the field through a composition local set just around it. The caller owns the text: value must
 * be updated from onValueChange, or typed input is lost on the next recomposition.
 */
package inputs

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * A Material 3 text field drawn over BasicTextField, so that its content padding can be set and its
 * text layout observed; selected text is highlighted in highlightColor.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    placeholder: @Composable (() -> Unit)? = null,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    highlightColor: Color,
    colors: TextFieldColors = TextFieldDefaults.colors(),
    contentPadding: PaddingValues = TextFieldDefaults.contentPaddingWithoutLabel(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // Remembered so that the same source survives recompositions; a new one each time would lose
    // the focus and press state that the decoration reads.
    val interactionSource = remember { MutableInteractionSource() }
    // Handles take the cursor color and selected text is backed by highlightColor; the pair is
    // rebuilt on each composition from the current colors.
    val selectionColors = TextSelectionColors(handleColor = colors.cursorColor, backgroundColor = highlightColor)
    // Scoped to this field alone, so other text in the caller keeps its own selection colors.
    CompositionLocalProvider(LocalTextSelectionColors provides selectionColors) {
        // The decoration is told VisualTransformation.None because BasicTextField gets no
        // transformation here. The decoration decides from value whether to show the placeholder:
        // it shows for "" and is hidden once value is "a".
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            singleLine = singleLine,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(colors.cursorColor),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = placeholder,
                    colors = colors,
                    contentPadding = contentPadding,
                )
            },
        )
    }
}
