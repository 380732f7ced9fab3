/*
 * Wraps Material 3's Button and ButtonDefaults.buttonColors, so screens call app-level names while
 * Material's defaults stay in force.
 */
package app.ui.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** The app's filled button: [content] on [colors] in [shape]. */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit,
) {
    // The arguments up to colors are passed by position, so their order must match Button's
    // parameters. Elevation, border and interaction source keep Button's defaults.
    Button(onClick, modifier, enabled, shape, colors, contentPadding = contentPadding, content = content)
}

object AppButtonDefaults {
    /**
     * Unlike buttonColors, all four colours are required here. They map by position to container,
     * content, disabled container and disabled content.
     */
    @Composable
    fun colors(
        containerColor: Color,
        contentColor: Color,
        disabledContainerColor: Color,
        disabledContentColor: Color,
    ): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}
