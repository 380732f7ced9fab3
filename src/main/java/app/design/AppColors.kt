package app.design

import androidx.compose.ui.graphics.Color

/**
 * The palette ColorPalette provides, with the colours the dialogs take from it (see
 * createDialogConfiguration): dark titles and messages, button labels in the accent colour.
 */
class AppColors(
    val title: Color,
    val message: Color,
    val buttonText: Color,
    val buttonTextDisabled: Color,
) {
    companion object {
        fun create(): AppColors = AppColors(
            title = Color(DesignColors.navy.toULong()),
            message = Color(DesignColors.slate.toULong()),
            buttonText = Color(DesignColors.buttonText.toULong()),
            buttonTextDisabled = Color(DesignColors.buttonTextDisabled.toULong()),
        )
    }
}
