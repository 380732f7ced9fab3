/*
 * Wraps Material 3 Surface in two card composables that lay out their content in a Column. The
 * first takes a border width and builds the stroke itself in the theme's border colour. The second
 * takes elevations and a ready-made stroke. Both default the content colour to contentColorFor the
 * background and the shape to a plain rectangle.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A plain surface in [color] holding [content] as a column; a positive [borderWidth] draws a border. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color,
    contentColor: Color = contentColorFor(color),
    borderWidth: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    // A zero or negative width gives no border. For example, 1.dp draws a one-dp stroke in
    // AppTheme.colors.border.
    val border = if (borderWidth > 0.dp) BorderStroke(borderWidth, AppTheme.colors.border) else null
    Surface(modifier = modifier, shape = shape, color = color, contentColor = contentColor, border = border) {
        // Children stack top to bottom with no added spacing.
        Column { content() }
    }
}

/** A surface in [backgroundColor] with the given elevations and [border], holding [content] as a column. */
@Composable
fun AppCard(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    backgroundColor: Color,
    contentColor: Color = contentColorFor(backgroundColor),
    tonalElevation: Dp = 0.dp,
    shadowElevation: Dp = 0.dp,
    border: BorderStroke? = null,
    content: @Composable () -> Unit,
) {
    // The shadow and tonal elevations both default to zero, so a call that leaves them out gives a
    // flat card.
    Surface(
        modifier = modifier, shape = shape, color = backgroundColor, contentColor = contentColor,
        tonalElevation = tonalElevation, shadowElevation = shadowElevation, border = border
    ) {
        Column { content() }
    }
}
