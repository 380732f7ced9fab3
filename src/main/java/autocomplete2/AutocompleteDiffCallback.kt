/*
 * Supplies list diffing for autocomplete entries, where two entries count as the same hash exactly
 * when their titles are equal.
 */
package autocomplete2

import app.diff.ListDiffCallback
import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel

class AutocompleteDiffCallback(
    oldList: List<IAutocompleteUiModel>,
    newList: List<IAutocompleteUiModel>
) : ListDiffCallback<IAutocompleteUiModel>(oldList, newList) {

    override fun haveSameHash(oldItem: IAutocompleteUiModel, newItem: IAutocompleteUiModel): Boolean {
        return oldItem.title == newItem.title
    }
}
