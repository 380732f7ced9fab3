/*
 * Supplies the dialog configuration to composables through a CompositionLocal whose fallback is
 * DialogConfiguration.DEFAULT, and builds palette-based configurations for a provider to install.
 * A reader with no provider above it gets the fixed defaults. createDialogConfiguration must run
 * inside composition because its width depends on TextSizes.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.AppColors
import color.TextSizes

/**
 * CompositionLocal for DialogConfiguration.
 */
val DialogConfigurationLocal = compositionLocalOf { defaultDialogConfiguration() }

/**
 * This is the CompositionLocal's default factory, and it returns the shared DEFAULT instance.
 */
fun defaultDialogConfiguration() = DialogConfiguration.DEFAULT

/**
 * Creates DialogConfiguration based on AppColors.
 *
 * Only the width percent is adaptive and needs @Composable.
 */
@Composable
fun createDialogConfiguration(
    colorPalette: AppColors,
): DialogConfiguration {
    // Keeps DEFAULT's sizes, radius and background, but takes the title, message and button
    // colours from the palette and uses W500 where DEFAULT uses SemiBold (W600). The width passes
    // 0.768, which is DEFAULT's value, and 0.664 to TextSizes.scaled, and that call's choice
    // decides the final share.
    return DialogConfiguration(
        widthPercent = TextSizes.scaled(0.768f, 0.664f),
        cornerRadius = 4.dp,
        backgroundColor = Color.White,
        titleStyle = TextStyle(
            color = colorPalette.title,
            fontSize = 20.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 28.sp,
        ),
        messageStyle = TextStyle(
            color = colorPalette.message,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        ),
        buttonStyle = TextStyle(
            color = colorPalette.buttonText,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            letterSpacing = 0.5.sp,
            textAlign = TextAlign.Center,
        ),
        buttonStyleDisabled = TextStyle(
            color = colorPalette.buttonTextDisabled,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            letterSpacing = 0.5.sp,
            textAlign = TextAlign.Center,
        ),
    )
}
