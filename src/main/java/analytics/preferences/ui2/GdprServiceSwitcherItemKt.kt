/*
 * Draws one service row of the analytics preferences list: a title and description on the left and
 * a switch on the right. Title and fallback description come from string resource ids in the
 * item's description, while a translation, when present, replaces the description text. Toggling
 * the switch sends a ToggleService event carrying the dispatcher name and the new state to the
 * caller's onAction, and the switch itself shows only the selected value passed in.
 */
package analytics.preferences.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import app.theme.AppTheme
import app.theme.primary
import androidx.compose.ui.unit.dp
import compose.testtag.testTagFromResId
import app.text2.toAnnotatedString
import de.lanvivex.domain.analytics.preferences.data.AnalyticsPreferencesListItem

@Composable
fun GdprServiceSwitcherItem(
    switcherItem: AnalyticsPreferencesListItem.ServiceSwitcher,
    onAction: (AnalyticsPreferencesViewModel.Event) -> Unit
) {
    val analyticServiceDescription = switcherItem.analyticServiceDescription

    // SpaceBetween with the weighted column keeps the switch pinned to the right edge however long
    // the texts are.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .testTagFromResId(analyticServiceDescription.listItemId)

    ) {
        // Weight 1f makes the text column take all width left over after the switch, and the 16dp
        // end padding keeps the text off the switch.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp)

        ) {
            // The test tag is derived from the same resource id as the text, so tests can find the
            // title by its string id.
            Text(
                text = stringResource(
                    id = analyticServiceDescription.titleId
                ),
                color = AppTheme.colors.textPrimary,
                modifier = Modifier
                    .testTagFromResId(analyticServiceDescription.titleId),
                style = AppTheme.typography.title.primary
            )

            // An 8dp gap separates title from description.
            Spacer(
                modifier = Modifier
                    .height(8.dp)
            )

            // Falls back to the text resource when no translation is available
            val annotatedString: AnnotatedString = switcherItem.translation?.toAnnotatedString()
                ?: AnnotatedString(stringResource(id = analyticServiceDescription.textId))

            // The description is tagged by textId even when a translation is shown instead of that
            // resource.
            Text(

                text = annotatedString,
                color = AppTheme.colors.textSecondary,
                modifier = Modifier
                    .testTagFromResId(analyticServiceDescription.textId),
                style = AppTheme.typography.body.primary
            )

        }

        // The lambda is kept across recompositions and rebuilt only when serviceName changes, so
        // it keeps the onAction and dispatcherName captured when it was last built. It identifies
        // the service by dispatcherName, not by serviceName.
        val onSwitchChanged: (Boolean) -> Unit = remember(analyticServiceDescription.serviceName) {
            { isSelected ->
                onAction(
                    AnalyticsPreferencesViewModel.Event.ToggleService(
                        analyticServiceDescription.dispatcherName,
                        isSelected
                    )
                )
            }
        }

        // The switch has no local state: it shows selected as given, so a toggle appears only once
        // the caller supplies an item with the new value.
        Switch(
            checked = analyticServiceDescription.selected,
            onCheckedChange = onSwitchChanged,
            colors = SwitchDefaults.colors(
                uncheckedBorderColor = AppTheme.colors.outline,
                uncheckedThumbColor = AppTheme.colors.switchThumb,
                uncheckedTrackColor = AppTheme.colors.switchTrack,
            ),
            modifier = Modifier.semantics {
                // For example, a serviceName of "Maps" gives the description "Maps switch".
                contentDescription = analyticServiceDescription.serviceName + " switch"
            },
        )
    }
}
