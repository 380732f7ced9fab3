/*
 * Pairs every car model with the given brand id and shows each pair as a suitable-model row. A
 * single SparseBooleanArray, sized to the model count, is handed to every holder this adapter
 * creates, so all rows read and write one shared selection state.
 */
package app.product.list

import android.util.SparseBooleanArray
import android.view.ViewGroup
import adapter.BaseListAdapter
import app.product.holder.SuitableModelsViewHolder
import app.ui.binding3.RowSuitableListBinding
import de.lanvivex.domain.talderia.data.CarModelUI
import ui.expandable.LifecycleBindingViewHolder

@Suppress("MagicNumber")
class CarModelAdapter(
        brandId: Long,
        data: List<CarModelUI>
) : BaseListAdapter<Pair<Long, CarModelUI>>(data.map { Pair(brandId, it) }.toCollection(ArrayList())) {

    // Owned by the adapter rather than by a holder, so the state outlives any single recycled row
    // view.
    private val selectedModels = SparseBooleanArray(data.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LifecycleBindingViewHolder<*> =
            SuitableModelsViewHolder(RowSuitableListBinding.inflate(
                inflater, parent, false
            ), selectedModels)
}
