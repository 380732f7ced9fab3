/*
 * Groups the same phone-or-tablet choices as the top-level helpers in color: each two-value member
 * returns its second argument when isTabletLayout is true and its first otherwise.
 */
package color

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Sizes of the Compose screens: the phone value, or the tablet one on a tablet layout. */
object TextSizes {
    /**
     * Like dimen, this maps the Int straight to Dp with no tablet choice, so 12 gives 12.dp on
     * every layout.
     */
    @Composable fun scaled(value: Int): Dp = value.dp

    @Composable fun dimen(value: Int): Dp = value.dp

    @Composable fun scaled(phone: Float, tablet: Float): Float = if (isTabletLayout()) tablet else phone

    @Composable fun adaptive(phone: TextUnit, tablet: TextUnit): TextUnit = adaptiveSp(phone, tablet)

    @Composable fun responsive(phone: TextUnit, tablet: TextUnit): TextUnit = adaptiveSp(phone, tablet)

    @Composable fun spSize(phone: TextUnit, tablet: TextUnit): TextUnit = adaptiveSp(phone, tablet)

    @Composable fun responsiveSize(small: TextUnit, large: TextUnit): TextUnit = adaptiveSp(small, large)

    /**
     * The call is qualified as color.adaptiveDp so that it reaches the top-level function and not
     * this member itself.
     */
    @Composable fun adaptiveDp(phone: Dp, tablet: Dp): Dp = color.adaptiveDp(phone, tablet)

    @Composable fun dpSize(phone: Dp, tablet: Dp): Dp = color.adaptiveDp(phone, tablet)
}
