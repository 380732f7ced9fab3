/*
 * Gives each of six autocomplete UI model classes a RecyclerView view type and a view-holder
 * factory: category, history and search rows, each in a legacy and an A/B-test variant. One
 * ordered map pairs each model class with its factory. View types are the positions of its keys,
 * and the factory table is keyed by the same positions, so a model's view type always reaches its
 * own factory. ViewTypeFactory's default methods look up getItemViewType by the item's exact class
 * and createViewHolder by that number.
 */
package autocomplete.viewtype

import android.view.LayoutInflater
import android.view.ViewGroup
import app.search.databinding.AutocompleteSearchLegacyRowBinding
import app.search.databinding.RowAutocompleteCategoryAbtestBinding
import app.search.databinding.RowAutocompleteCategoryLegacyBinding
import app.search.databinding.RowAutocompleteHistoryAbtestBinding
import app.search.databinding.RowAutocompleteHistoryLegacyBinding
import app.search.databinding.RowAutocompleteSearchAbtestBinding
import autocomplete.viewholder.AutocompleteCategoryAbTestViewHolder
import autocomplete.viewholder.AutocompleteCategoryLegacyViewHolder
import autocomplete.viewholder.AutocompleteHistoryAbTestViewHolder
import autocomplete.viewholder.AutocompleteHistoryLegacyViewHolder
import autocomplete.viewholder.AutocompleteSearchAbTestViewHolder
import autocomplete.viewholder.AutocompleteSearchLegacyViewHolder
import de.lanvivex.search.data.model.autocomplete.AutocompleteCategoryAbTestUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteCategoryLegacyUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteHistoryAbTestUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteHistoryLegacyUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteSearchAbTestUiModel
import de.lanvivex.search.data.model.autocomplete.AutocompleteSearchLegacyUiModel
import de.lanvivex.search.data.model.autocomplete.IAutocompleteUiModel
import kotlin.reflect.KClass
import ui.expandable.ItemViewHolder

class AutocompleteViewTypeRegistry : ViewTypeFactory<IAutocompleteUiModel> {
    /**
     * Each builder inflates its row binding with attachToParent set to false, because RecyclerView
     * attaches the holder's view itself. It then wraps the binding in the matching view holder.
     */
    companion object {
        private fun createCategoryLegacyHolder(parent: ViewGroup, inflater: LayoutInflater): ItemViewHolder {
            return AutocompleteCategoryLegacyViewHolder(
                RowAutocompleteCategoryLegacyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        private fun createCategoryAbTestHolder(parent: ViewGroup, inflater: LayoutInflater): ItemViewHolder {
            return AutocompleteCategoryAbTestViewHolder(
                RowAutocompleteCategoryAbtestBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        private fun createHistoryLegacyHolder(parent: ViewGroup, inflater: LayoutInflater): ItemViewHolder {
            return AutocompleteHistoryLegacyViewHolder(
                RowAutocompleteHistoryLegacyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        private fun createHistoryAbTestHolder(parent: ViewGroup, inflater: LayoutInflater): ItemViewHolder {
            return AutocompleteHistoryAbTestViewHolder(
                RowAutocompleteHistoryAbtestBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        private fun createSearchLegacyHolder(parent: ViewGroup, inflater: LayoutInflater): ItemViewHolder {
            return AutocompleteSearchLegacyViewHolder(
                AutocompleteSearchLegacyRowBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }

        private fun createSearchAbTestHolder(parent: ViewGroup, inflater: LayoutInflater): ItemViewHolder {
            return AutocompleteSearchAbTestViewHolder(
                RowAutocompleteSearchAbtestBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Property initializers run top to bottom, so this map must stay declared above viewTypes and
     * factories, which read it during construction. Insertion order fixes the numbers: category
     * legacy 0, category A/B 1, history legacy 2, history A/B 3, search legacy 4, search A/B 5.
     * Inserting or reordering entries renumbers the later ones. Lookup is by exact KClass, so
     * subclasses of these models are not matched.
     */
    private val factoriesByModelClass: LinkedHashMap<KClass<*>, (ViewGroup, LayoutInflater) -> ItemViewHolder> =
        linkedMapOf(
            AutocompleteCategoryLegacyUiModel::class to { parent, inflater ->
                createCategoryLegacyHolder(
                    parent,
                    inflater
                )
            },
            AutocompleteCategoryAbTestUiModel::class to { parent, inflater ->
                createCategoryAbTestHolder(
                    parent,
                    inflater
                )
            },
            AutocompleteHistoryLegacyUiModel::class to { parent, inflater ->
                createHistoryLegacyHolder(
                    parent,
                    inflater
                )
            },
            AutocompleteHistoryAbTestUiModel::class to { parent, inflater ->
                createHistoryAbTestHolder(
                    parent,
                    inflater
                )
            },
            AutocompleteSearchLegacyUiModel::class to { parent, inflater ->
                createSearchLegacyHolder(
                    parent,
                    inflater
                )
            },
            AutocompleteSearchAbTestUiModel::class to { parent, inflater ->
                createSearchAbTestHolder(
                    parent,
                    inflater
                )
            }
        )

    /**
     * withIndex counts from 0 in the map's insertion order. For example,
     * AutocompleteHistoryLegacyUiModel::class gets 2.
     */
    override val viewTypes: Map<KClass<*>, Int> =
        factoriesByModelClass.keys.withIndex().associate { (index, kClass) -> kClass to index }

    /**
     * Values iterate in the same order as keys, so index n builds the holder for the class that
     * viewTypes maps to n. For example, factories[2] creates an
     * AutocompleteHistoryLegacyViewHolder. Any number outside 0 to 5 makes createViewHolder throw
     * IllegalStateException.
     */
    override val factories: Map<Int, (ViewGroup, LayoutInflater) -> ItemViewHolder> =
        factoriesByModelClass.values.withIndex().associate { (index, viewHolderFactory) ->
            index to viewHolderFactory
        }

}
