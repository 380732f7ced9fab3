/*
 * Draws the app's standard button, with fixed height, shape and padding. It picks a filled,
 * outlined or text Material button from the `ButtonStyle` subtype passed as `colors`. Every
 * variant renders the same inner content through `ButtonContent`. That content shows either a
 * centered spinner while loading, or a single-line label between two equal-width icon slots.
 */
package app.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import color.adaptiveDp
import color.adaptiveSp

@Composable
fun CAButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonStyle = ButtonStyle.default(),
    enabled: Boolean = true,
    elevation: ButtonElevation = ButtonDefaults.buttonElevation(),
    fontSize: TextUnit = adaptiveSp(14.sp, 16.sp),
    allCaps: Boolean = true,
    @DrawableRes startIconId: Int? = null,
    @DrawableRes endIconId: Int? = null,
    isLoading: Boolean = false,
) {
    // Keyed on both `text` and `allCaps`, so the uppercase copy is recomputed only when either
    // changes; for example, "save" with `allCaps` true becomes "SAVE".
    val normalizedText = remember(text, allCaps) { if (allCaps) text.uppercase() else text }

    // Binding `colors` to `style` lets each branch smart-cast and read that subtype's colors. All
    // three branches share height, shape, elevation, padding and content, and differ only in the
    // Material button and color set used.
    when (val style = colors) {
        is ButtonStyle.Primary -> {
            Button(
                onClick = onClick,
                modifier = modifier.height(adaptiveDp(52)),
                enabled = enabled,
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.buttonColors(
                    containerColor = style.containerColor,
                    contentColor = style.titleColor,
                    disabledContainerColor = style.disabledColor,
                    disabledContentColor = style.disabledTitleColor,
                ),
                elevation = elevation,
                contentPadding = CAButtonDefaults.contentPadding,
            ) {
                ButtonContent(
                    normalizedText,
                    fontSize,
                    startIconId,
                    endIconId,
                    isLoading = isLoading,
                )
            }
        }

        is ButtonStyle.Secondary -> {
            // The border width comes from Material's outlined border for the current `enabled`
            // state. Its color is always `style.outlineColor`, whether the button is enabled or
            // not.
            OutlinedButton(
                onClick = onClick,
                modifier = modifier.height(adaptiveDp(52)),
                enabled = enabled,
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = style.containerColor,
                    contentColor = style.titleColor,
                    disabledContainerColor = style.disabledColor,
                    disabledContentColor = style.disabledTitleColor,
                ),
                elevation = elevation,
                border = BorderStroke(
                    ButtonDefaults.outlinedButtonBorder(enabled).width,
                    style.outlineColor,
                ),
                contentPadding = CAButtonDefaults.contentPadding,
            ) {
                ButtonContent(
                    normalizedText,
                    fontSize,
                    startIconId,
                    endIconId,
                    isLoading = isLoading,
                )
            }
        }

        is ButtonStyle.Tertiary -> {
            // Only content colors are passed here, so container colors come from Material's
            // text-button defaults.
            TextButton(
                onClick = onClick,
                modifier = modifier.height(adaptiveDp(52)),
                enabled = enabled,
                shape = MaterialTheme.shapes.medium,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = style.titleColor,
                    disabledContentColor = style.disabledTitleColor,
                ),
                elevation = elevation,
                contentPadding = CAButtonDefaults.contentPadding,
            ) {
                ButtonContent(
                    normalizedText,
                    fontSize,
                    startIconId,
                    endIconId,
                    isLoading = isLoading,
                )
            }
        }
    }
}

/**
 * Declared on `RowScope` because Material buttons call their content lambda in a row scope.
 * `isLoading` only swaps what is drawn. Clicks still depend solely on the button's `enabled` flag.
 */
@Composable
fun RowScope.ButtonContent(
    text: String,
    fontSize: TextUnit,
    @DrawableRes startIconId: Int? = null,
    @DrawableRes endIconId: Int? = null,
    isLoading: Boolean = false,
) {
    // This outer Box supplies the `BoxScope` receiver that `ButtonNonLoadingContent` needs.
    Box {
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // The spinner uses `LocalContentColor`, which the enclosing button sets to its
                // enabled or disabled content color.
                CircularProgressIndicator(
                    modifier = Modifier.size(adaptiveDp(24)),
                    color = LocalContentColor.current,
                    strokeWidth = adaptiveDp(2),
                )
            }
        } else {
            ButtonNonLoadingContent(text, fontSize, startIconId, endIconId)
        }
    }
}

@Composable
fun BoxScope.ButtonNonLoadingContent(
    text: String,
    fontSize: TextUnit,
    @DrawableRes startIconId: Int? = null,
    @DrawableRes endIconId: Int? = null,
) {
    // Read once for the label; the icons read the same composition local below, so they match.
    val contentColor = LocalContentColor.current

    // Three children sit in this row: start slot, label, end slot, with the same gap between
    // neighbours.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(adaptiveDp(8), Alignment.CenterHorizontally),
    ) {
        // Both icon slots share the remaining width equally so the text stays centered.
        Row(modifier = Modifier.weight(1f)) {
            // With no start icon, the empty weighted row still takes its share of width, so the
            // label stays centered even when only one icon is set.
            startIconId?.let {
                Icon(
                    painter = painterResource(id = it),
                    tint = LocalContentColor.current,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(adaptiveDp(24))
                            .padding(adaptiveDp(2)),
                )
            }
        }
        // The label has no weight, so it is measured before the weighted slots. Text wider than
        // the space left collapses to one line with an ellipsis.
        Text(
            text = text,
            color = contentColor,
            fontSize = fontSize,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // `Arrangement.End` pushes the end icon against the slot's trailing edge, mirroring the
        // start icon at the leading edge.
        Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
            endIconId?.let {
                Icon(
                    painter = painterResource(id = it),
                    tint = LocalContentColor.current,
                    contentDescription = null,
                    modifier =
                        Modifier
                            .size(adaptiveDp(24))
                            .padding(adaptiveDp(2)),
                )
            }
        }
    }
}
