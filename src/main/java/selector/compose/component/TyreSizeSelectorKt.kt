/*
 * Renders a card of recommended tyre sizes: a title and subtitle, then a white panel whose header
 * row opens or closes the size list and rotates an arrow to match. Whether the panel is open is
 * kept in a saveable Boolean state that starts open, and the small top-level helpers read, set and
 * flip it and read the animated arrow angle. Inside the list, each group shows its title and then
 * one switch row per option. Tapping a row or its switch passes that option up through
 * onSizeSelected, and each switch shows the option's own checked flag rather than any local state.
 */
package selector.compose.component

import a1.AppSwitch
import a1.AppSwitchDefaults
import app.text.AppText
import app.theme.AppTheme
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icons.NavIcons
import i41.CarFilter
import i41.FilterGroup
import i41.FilterOption
import app.ui.shape.RoundedShapes

/**
 * A row with a tyre size label and a switch; a click anywhere on the row calls [onClick].
 */
@Composable
fun TireSizeRow(
    modifier: Modifier = Modifier,
    label: String,
    checked: Boolean,
    onClick: () -> Unit,
) {
    // The row and the switch share one onClick, so tapping either gives the same single callback.
    // The switch never flips itself and only reflects the checked value passed in.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 16.dp, top = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        AppText(
            text = label,
            style = AppTheme.typography.body
        )

        AppSwitch(
            checked = checked,
            onClick = onClick,
            colors = AppSwitchDefaults.colors(AppTheme.colors.accent)
        )
    }
}

@Composable
fun TyreSizeSelector(
    recommendations: CarFilter.Recommendations,
    onSizeSelected: (recommendations: FilterOption) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable keeps this state across recomposition and configuration changes. It starts
    // as true, so the list is visible the first time the card appears.
    val expanded = rememberSaveable { createExpandedState() }
    // The target is 180 when the panel is open and 0 when closed. The arrow therefore animates
    // between pointing one way and the opposite way instead of jumping each time the panel is
    // toggled.
    val arrowAngle = animateFloatAsState(
        targetValue = if (isExpanded(expanded)) 180f else 0f,
        label = "recommendation-arrow"
    )

    Column(modifier = modifier.fillMaxWidth()) {
        AppText(
            text = recommendations.header.title,
            style = AppTheme.typography.title
        )
        AppText(
            text = recommendations.header.subtitle,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption
        )

        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .background(Color.White, RoundedShapes.rounded(16.dp))
        ) {

            // A click anywhere on this header flips the open state, which drives both the
            // AnimatedVisibility below and the arrow's target angle.
            Row(
                modifier = Modifier
                    .clickable { toggleExpanded(expanded) }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                AppText(
                    text = recommendations.footer.text,
                    style = AppTheme.typography.body
                )
                Image(
                    painter = painterResource(id = NavIcons.arrow_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .rotate(getArrowAngle(arrowAngle))
                )
            }

            AnimatedVisibility(visible = isExpanded(expanded)) {
                RecommendationList(
                    groups = recommendations.groups,
                    onSizeSelected = onSizeSelected,
                    modifier = Modifier,
                )
            }
        }
    }
}

fun createExpandedState(): MutableState<Boolean> {
    return mutableStateOf(true)
}

fun isExpanded(state: MutableState<Boolean>): Boolean {
    return state.value
}

fun setExpanded(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Reads and then writes the same state, for example true becomes false. The write makes the
 * composables that read it recompose.
 */
fun toggleExpanded(state: MutableState<Boolean>) {
    setExpanded(state, !isExpanded(state))
}

fun getArrowAngle(value: State<Float>): Float {
    return value.value
}

@Composable
private fun RecommendationList(
    groups: List<FilterGroup>,
    onSizeSelected: (recommendations: FilterOption) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // Groups and their options are drawn in list order. An empty groups list leaves the open
        // panel with nothing under its header.
        groups.forEach { level ->
            AppText(
                text = level.title,
                modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 12.dp),
                style = AppTheme.typography.subtitle
            )
            level.options.forEach {
                // Each row's lambda captures its own option, so the callback receives exactly the
                // option that was tapped.
                TireSizeRow(
                    label = it.label,
                    checked = it.checked,
                    onClick = { onSizeClick(onSizeSelected, it) }
                )
            }
        }
    }
}

/**
 * Passes the tapped option to the caller's callback without changing it.
 */
fun onSizeClick(onSizeSelected: (selectedOption: FilterOption) -> Unit, recommendation: FilterOption) {
    onSizeSelected(recommendation)
}
