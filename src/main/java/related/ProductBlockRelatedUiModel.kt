/*
 * A related-products chip block backed by two deferred values.
 */
package related

import kotlinx.coroutines.Deferred

data class ProductBlockRelatedUiModel(
    override val uiModelDeferred: Deferred<*>,
    override val dataModelDeferred: Deferred<*>
) : ChipItemUiModel {

    /**
     * Both identities are constant, so every instance counts as the same item.
     */
    override fun diffUtilsContentIdentity(): String = "related"

    override fun diffUtilsItemIdentity(): String = "related"
}
