/*
 * Two Compose text wrappers, one for plain and one for annotated strings, that take their default
 * colour and style from AppTheme and pass their arguments on to Material 3 Text. fontSize,
 * lineHeight and letterSpacing left Unspecified fall back to the values in style, so default text
 * is 14sp on 20sp lines. The colour default is set explicitly, so it wins over any colour inside a
 * passed style.
 */
package app.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.theme.AppTheme

/** Text in the app's body style and text colour unless the caller gives others. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.text,
    style: TextStyle = AppTheme.typography.body,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) = Text(
    text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight,
    textAlign = textAlign, maxLines = maxLines, overflow = overflow, style = style,
    letterSpacing = letterSpacing,
)

/**
 * Same as the String form but for an AnnotatedString, whose span styles apply on top of these
 * settings; it has no letterSpacing parameter, so spacing comes from style alone.
 */
@Composable
fun AppText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.text,
    style: TextStyle = AppTheme.typography.body,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = Text(
    text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight,
    textAlign = textAlign, maxLines = maxLines, overflow = overflow, style = style,
)
