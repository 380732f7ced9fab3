package listing

import de.lanvivex.domain.category.data.SubcategoryUI

/**
 * An autocomplete row that leads to a listing: the subcategory it opens, if any.
 */
interface ListingAutocompleteModel {
    val subcategory: SubcategoryUI?
}
