/*
 * Country list states: loading or failed, each a singleton object.
 */
package app.country.picker

sealed class CountryListState {
    object Loading : CountryListState()
    object Error : CountryListState()
}
