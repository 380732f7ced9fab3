package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A size in dp; the screens write their paddings and gaps through it. */
fun scaledDp(value: Int): Dp = value.dp
