/*
 * Compares two lists of filter choices for a list diff. Items with equal choice values count as
 * the same item, and the new item's selection flag is the change payload. Every element is cast to
 * FilterChoiceUiModel, so any other element type throws ClassCastException.
 */
package filter.choice.diff

import app.diff.ListDiffCallback
import de.lanvivex.product.ui.filters.data.FilterChoiceUiModel

internal class FilterChoiceDiffCallback(
    oldList: List<*>,
    newList: List<*>,
) : ListDiffCallback<Any?>(oldList, newList) {

    /**
     * Перегружаем метод для сравнения элементов
     */
    override fun haveSameHash(oldItem: Any?, newItem: Any?): Boolean {
        return (oldItem as FilterChoiceUiModel).isSameChoice(newItem as FilterChoiceUiModel)
    }

    /**
     * Перегружаем метод для сравнения контента элементов
     */
    override fun buildChangePayload(oldItem: Any?, newItem: Any?): Any? {
        return (oldItem as FilterChoiceUiModel).selectionChanged(newItem as FilterChoiceUiModel)
    }

    fun FilterChoiceUiModel.isSameChoice(
        newItem: FilterChoiceUiModel,
    ): Boolean = choice.value == newItem.choice.value

    /**
     * The old item is ignored; only the new item's isSelected flag is returned as the payload.
     */
    fun FilterChoiceUiModel.selectionChanged(
        newItem: FilterChoiceUiModel,
    ): Boolean? = newItem.isSelected
}
