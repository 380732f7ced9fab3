/*
 * Renders a scrolling column of country entries, highlighting one of them and drawing an indented
 * grey divider between neighbouring rows. CountriesList owns the LazyColumn and hands item
 * creation to the populateItems extension. That extension keys each row by countryId and marks a
 * row selected when its projectId equals selectedCountry.
 */
package app.country.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import app.resources.R as ResourcesR
import de.lanvivex.domain.project.data.ProjectEntityUI
import kotlinx.collections.immutable.ImmutableList

/**
 * A caller that passes its own state can keep or drive the scroll position; otherwise a state is
 * remembered for this composition.
 */
@Composable
fun CountriesList(
    countriesList: ImmutableList<ProjectEntityUI>,
    onCountryClick: (ProjectEntityUI) -> Unit,
    modifier: Modifier = Modifier,
    selectedCountry: Int? = null,
    state: LazyListState = rememberLazyListState(),
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = state,
    ) {
        populateItems(countriesList, selectedCountry, onCountryClick)
    }
}

// region private methods

private fun LazyListScope.populateItems(
    countriesList: ImmutableList<ProjectEntityUI>,
    selectedCountry: Int?,
    onCountryClick: (ProjectEntityUI) -> Unit,
) {
    // Rows are keyed by countryId, so ids must be unique within the list or LazyColumn throws; the
    // selection test below compares projectId instead.
    itemsIndexed(
        items = countriesList,
        key = { _, item -> item.countryId },
    ) { index, uiData ->
        with(uiData) {
            // The country code is passed in as the url argument, and the click hands the whole
            // entry back to the caller.
            CountryListItemNative(
                title = country.name,
                url = country.code,
                onClick = { onCountryClick(this) },
                isSelected = selectedCountry == projectId
            )
        }

        // Разделитель после каждого элемента, кроме последнего
        if (index < countriesList.lastIndex) {
            // With three items, indices 0 and 1 get a divider and index 2 does not; an empty list
            // emits no rows and no dividers.
            HorizontalDivider(
                modifier = Modifier.padding(
                    start = dimensionResource(ResourcesR.dimen.margin_start_divider_country)
                ),
                color = colorResource(ResourcesR.color.grey)
            )
        }
    }
}

// endregion
