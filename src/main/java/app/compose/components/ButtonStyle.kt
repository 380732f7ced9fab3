/*
 * Defines button colour sets as a sealed hierarchy whose subclass marks the button kind, with
 * factories that read the current theme colours. CAButtonColors builds the filled and outlined
 * sets. ButtonStyle.default, CAButtonColors.colors and every CAButtonDefaults factory forward to
 * one of those two, so changing primary or secondary changes all callers.
 */
package app.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The colours of a CAButton; the subclass picks the button's kind (filled, outlined, text only). */
sealed class ButtonStyle(
    val containerColor: Color,
    val titleColor: Color,
    val disabledColor: Color,
    val disabledTitleColor: Color,
) {
    class Primary(containerColor: Color, titleColor: Color, disabledColor: Color, disabledTitleColor: Color) :
        ButtonStyle(containerColor, titleColor, disabledColor, disabledTitleColor)

    /**
     * Only Secondary carries an outline colour, so code that draws a border has to check for this
     * subclass.
     */
    class Secondary(containerColor: Color, titleColor: Color, disabledColor: Color, disabledTitleColor: Color, val outlineColor: Color) :
        ButtonStyle(containerColor, titleColor, disabledColor, disabledTitleColor)

    class Tertiary(containerColor: Color, titleColor: Color, disabledColor: Color, disabledTitleColor: Color) :
        ButtonStyle(containerColor, titleColor, disabledColor, disabledTitleColor)

    companion object {
        @Composable fun default(): ButtonStyle = CAButtonColors.primary()
    }
}

/** Filled in the brand colour, or outlined in it on the surface. */
object CAButtonColors {
    @Composable
    fun primary(): ButtonStyle = AppTheme.colors.run {
        // Disabled buttons take the theme's tertiary text colour for their title.
        ButtonStyle.Primary(buttonContainer, buttonContent, buttonDisabledContainer, textTertiary)
    }

    @Composable
    fun secondary(): ButtonStyle = AppTheme.colors.run {
        // Accent is passed twice, colouring both title and outline over the surface container.
        ButtonStyle.Secondary(surface, accent, surfaceDisabled, greyDisabled, accent)
    }

    @Composable fun colors(): ButtonStyle = primary()
}

object CAButtonDefaults {
    /**
     * 16 dp left and right, 8 dp top and bottom.
     */
    val contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    @Composable fun buttonColors(): ButtonStyle = CAButtonColors.primary()

    @Composable fun colors(): ButtonStyle = CAButtonColors.primary()

    @Composable fun primaryColorButtonColors(): ButtonStyle = CAButtonColors.primary()

    @Composable fun outlinePrimaryColorButtonColors(): ButtonStyle = CAButtonColors.secondary()
}
