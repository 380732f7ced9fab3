/*
 * Shows a list of suggestion strings as tappable rounded chips that wrap onto new rows and line up
 * at the end edge, and reports the tapped string back to the caller. The public composable sets a
 * black ripple for everything inside it, lays out the chips and builds one chip per string in list
 * order. Each chip draws a bordered pill whose label is either plain text or a back icon followed
 * by the text with its arrow prefix removed.
 */
package app.ui.outgoing

import color.adaptiveDp
import color.adaptiveSp

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalProvider
import app.text.AppText

import app.icons.NavIcons

import app.theme.AppTheme

@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun OutgoingTextSuggestionsMessage(
    suggestions: List<String>,
    onSuggestionClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Supplying the ripple configuration here gives every chip's clickable the same black press
    // feedback, without each chip setting it.
    CompositionLocalProvider(LocalRippleConfiguration provides RippleConfiguration(color = Color.Black)) {
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(
                space = adaptiveDp(8.dp, 12.dp),
                alignment = Alignment.End
            ),
            verticalArrangement = Arrangement.spacedBy(
                space = adaptiveDp(8.dp, 12.dp),
            ),
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = adaptiveDp(16.dp, 64.dp)),
        ) {
            // Duplicate strings still each get their own chip, and an empty list draws nothing but
            // the padded, full-width row.
            suggestions.forEach { suggestion ->
                TextSuggestionChip(suggestion, {
                    // The callback gets the full suggestion, so for arrow-prefixed text it
                    // includes the prefix that the chip label hides.
                    onSuggestionClicked(suggestion)
                })
            }
        }
    }
}

@Composable
private fun TextSuggestionChip(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = AppTheme.colors

    // Clipping comes before the background and the clickable, so the white fill and the press
    // ripple stay inside the rounded shape. The border uses the same shape so its outline follows
    // the clipped edge.
    Box(
        modifier = modifier
            .clip(
                shape = RoundedCornerShape(adaptiveDp(20.dp, 30.dp))
            )
            .background(
                color = Color.White
            )
            .border(
                width = 1.dp,
                color = colors.accent,
                shape = RoundedCornerShape(adaptiveDp(20.dp, 30.dp))
            )
            .heightIn(max = adaptiveDp(48.dp, 72.dp))
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.Center
    ) {
        // A leading arrow is replaced by the back icon and its prefix is dropped from the label
        if (text.startsWith("\u2190")) {
            // This removes the arrow and the next three characters, so the text must be at least
            // four characters long. For example, an arrow, three spaces and then "Menu" shows as
            // "Menu".
            val originalText: String = text.removeRange(0, 4)

            Row(
                modifier = Modifier
                    .padding(
                        horizontal = adaptiveDp(16.dp, 24.dp),
                        vertical = adaptiveDp(12.dp, 18.dp)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon has no content description, so screen readers get only the label that
                // follows.
                Icon(
                    painter = painterResource(id = NavIcons.ic_back_arrow),
                    contentDescription = null,
                    tint = colors.accent,
                    modifier = Modifier
                        .padding(
                            end = adaptiveDp(10.dp, 15.dp)
                        )
                        .size(adaptiveDp(24.dp, 36.dp))
                )
                AppText(
                    text = originalText,
                    color = colors.textPrimary,
                    fontSize = adaptiveSp(16.sp, 22.sp),
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = adaptiveSp(19.sp, 26.sp)
                )
            }
        } else {
            // With the first of each pair of sizes, a one-line plain chip is 19 + 2 × 14 = 47 dp
            // tall and the icon row is 24 + 2 × 12 = 48 dp. Both are within the 48 dp height cap.
            AppText(
                text = text,
                color = colors.textPrimary,
                fontSize = adaptiveSp(16.sp, 22.sp),
                lineHeight = adaptiveSp(19.sp, 26.sp),
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .padding(
                        horizontal = adaptiveDp(16.dp, 24.dp),
                        vertical = adaptiveDp(14.dp, 23.dp)
                    )
            )
        }
    }
}
