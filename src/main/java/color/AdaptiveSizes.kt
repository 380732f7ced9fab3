/*
 * Each helper picks between a phone size and a tablet size through isTabletLayout, which reads a
 * boolean resource, so the choice follows the configuration the resources are resolved for.
 */
package color

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.resources8.BoolResIds

/**
 * Sizes that take their larger value on a tablet layout (the isTablet resource) and the smaller
 * one elsewhere.
 */
@Composable
fun isTabletLayout(): Boolean = booleanResource(BoolResIds.ATD_isTablet)

@Composable
fun adaptiveDp(phone: Dp, tablet: Dp): Dp = if (isTabletLayout()) tablet else phone

/**
 * Ignores the layout: the Int becomes Dp unchanged on tablets too, so 16 gives 16.dp.
 */
@Composable
fun adaptiveDp(value: Int): Dp = value.dp

/**
 * In this receiver form the receiver is the phone size; the JvmName gives it a JVM name of its
 * own, apart from the two-argument adaptiveDp.
 */
@Composable
@JvmName("adaptiveDpFrom")
fun Dp.adaptiveDp(tablet: Dp): Dp = adaptiveDp(this, tablet)

@Composable
fun responsiveDp(phone: Dp, tablet: Dp): Dp = adaptiveDp(phone, tablet)

@Composable
@JvmName("responsiveDpFrom")
fun Dp.responsiveSize(tablet: Dp): Dp = adaptiveDp(this, tablet)

/**
 * Returns tablet when isTabletLayout is true and phone otherwise; the TextUnit aliases below all
 * delegate here.
 */
@Composable
fun adaptiveSp(phone: TextUnit, tablet: TextUnit): TextUnit = if (isTabletLayout()) tablet else phone

@Composable
fun adaptive(phone: TextUnit, tablet: TextUnit): TextUnit = adaptiveSp(phone, tablet)

@Composable
@JvmName("adaptiveFrom")
fun TextUnit.adaptive(tablet: TextUnit): TextUnit = adaptiveSp(this, tablet)

@Composable
fun adaptiveTextSize(phone: TextUnit, tablet: TextUnit): TextUnit = adaptiveSp(phone, tablet)

@Composable
fun responsiveSp(phone: TextUnit, tablet: TextUnit): TextUnit = adaptiveSp(phone, tablet)

@Composable
@JvmName("responsiveSpFrom")
fun TextUnit.responsiveSize(tablet: TextUnit): TextUnit = adaptiveSp(this, tablet)
