/*
 * Bundles a dialog's look into one immutable value: a width share, a corner radius, a background
 * colour and separate text styles for the title, the message and enabled and disabled buttons. A
 * fixed DEFAULT instance serves callers that have no palette, and the data class's copy() lets
 * them change single fields.
 */
package app.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.DesignColors

/**
 * Configuration for dialog appearance.
 */
data class DialogConfiguration(
    val widthPercent: Float,
    val cornerRadius: Dp,
    val backgroundColor: Color,
    val titleStyle: TextStyle,
    val messageStyle: TextStyle,
    val buttonStyle: TextStyle,
    val buttonStyleDisabled: TextStyle,
) {
    companion object {
        /**
         * These fixed values ignore any theme: the title and message are black on white, and the
         * two button styles differ only in colour. The button colours go through Color(ULong),
         * which reads the number as a packed Compose colour, so the DesignColors values must
         * already be in that form rather than plain ARGB ints.
         */
        val DEFAULT = DialogConfiguration(
            widthPercent = 0.768f,
            cornerRadius = 4.dp,
            backgroundColor = Color.White,
            titleStyle = TextStyle(
                color = Color.Black,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 28.sp,
            ),
            messageStyle = TextStyle(
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            ),
            buttonStyle = TextStyle(
                color = Color(DesignColors.buttonText.toULong()),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.5.sp,
                textAlign = TextAlign.Center,
            ),
            buttonStyleDisabled = TextStyle(
                color = Color(DesignColors.buttonTextDisabled.toULong()),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.5.sp,
                textAlign = TextAlign.Center,
            ),
        )
    }
}
