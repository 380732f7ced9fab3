/*
 * Exposes a category id and a toolbar title, each read through an argument delegate backed by the
 * SavedStateHandle passed in.
 */
package app.pair

import androidx.lifecycle.SavedStateHandle
import preference.PreferenceHolder
import preference.keys.optionalArgument
import preference.keys.requiredArgument

class CategoryArguments(override val savedStateHandle: SavedStateHandle):
    CodeLabel,
    PreferenceHolder {

    override val categoryId: Int by optionalArgument("ARG_CATEGORY_ID", 0)

    override val toolbarTitle: String by requiredArgument("title")
}
