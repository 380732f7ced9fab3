/*
 * Renders a product's tag section as chips that wrap across rows, each styled by the tag's
 * optional style fields. TagSection places the chips in a FlowRow with the given spacing. TagChip
 * replaces missing style values with defaults, using colorOrDefault to turn raw ints into colours.
 * When no text colour is given, it picks black or white text from the background's luminance.
 */
package pellazo

import app.ui.components.AppCard
import app.theme.AppTheme
import app.text.AppText
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.shape.RoundedShapes
import de.lanvivex.domain.product.data.model.tag.TagSection

@Composable
fun TagSection(
    section: TagSection,
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 8.dp,
    verticalSpacing: Dp = 8.dp
) {
    FlowRow(
        modifier = modifier.padding(top = 12.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        section.tags.forEach { tag ->
            TagChip(tag = tag)
        }
    }
}

@Composable
private fun TagChip(tag: TagSection.Tag, modifier: Modifier = Modifier) {
    val backgroundColor = tag.style.backgroundColor.colorOrDefault(
        default = Color.Transparent
    )
    val borderColor = tag.style.borderColor.colorOrDefault(default = Color.Transparent)
    val borderWidth = (tag.style.borderWidth ?: 0).dp
    // A missing corner radius becomes 6dp. A missing border width becomes 0, which means no border
    // is drawn below.
    val cornerRadius = (tag.style.cornerRadius ?: 6).dp

    // If the tag sets no text colour, the text uses a contrasting colour derived from the
    // background.
    val textColor = tag.style.textColor?.colorOrDefault(default = Color.Unspecified)
        ?.takeIf { it != Color.Unspecified }
        ?: backgroundColor.contentColorFor()

    val chipShape = RoundedShapes.roundedCorner(cornerRadius)
    // A zero or negative width gives null, so the card draws no border at all.
    val border =
        if (borderWidth <= 0.dp) null
        else BorderStroke(borderWidth, borderColor)

    AppCard(
        modifier = modifier,
        shape = chipShape,
        backgroundColor = backgroundColor,
        contentColor = textColor,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = border
    ) {
        AppText(
            text = tag.title,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            style = AppTheme.typography.toTextStyle(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Luminance below 0.5 gives white text, otherwise black. For example, the transparent default has
 * RGB 0, so its luminance is 0 and the text is white.
 */
private fun Color.contentColorFor(): Color {
    val luminance = luminance()
    return if (luminance < 0.5f) Color.White else Color.Black
}

// A color value without an alpha byte is treated as fully opaque.
private fun Int?.colorOrDefault(default: Color): Color {
    if (this == null) return default

    // For example, 0x00FF8800 has a top byte of 0 and becomes 0xFFFF8800, while 0x80FF8800 keeps
    // its alpha. Any value whose top byte is 0 is drawn opaque.
    val argb = if ((this ushr 24) == 0) {
        (0xFF shl 24) or this
    } else {
        this
    }

    return Color(argb)
}
